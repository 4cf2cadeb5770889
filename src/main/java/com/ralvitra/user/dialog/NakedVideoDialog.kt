/*
 * Plays a bundled raw video with ExoPlayer into a TextureView inside a dialog, with an overlay of
 * play/pause, seek bar and time labels that fades in on tap and fades out after a delay. initViews
 * wires the listeners, prepares and starts the player, polls until the duration is known and
 * starts a self-rescheduling tick that refreshes the labels and progress about once a second. 300
 * ms later it fades the root in and switches the card to landscape. The fragment is also the
 * player's listener, and onDestroy sets isDestroy, which guards every delayed callback, before
 * releasing the player.
 */
package com.ralvitra.user.dialog

import android.net.Uri
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.library_base.canstant.timeToFormatMin
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.user.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NakedVideoDialog : BaseDialogFragment(), Player.Listener {


    private var isDestroy = false
    /**
     * Read first in changeRotation, after the 300 ms delay; the value is then kept for the
     * dialog's life, and a null view gives 0.
     */
    private val width by lazy { view?.width ?: 0 }
    private val height by lazy { view?.height ?: 0 }
    /**
     * Pending auto-hide of the overlay; each goneControlDown call replaces it, so only the most
     * recent delay hides the controls.
     */
    private var iGoneJob: Job? = null

    //视频文件地址
    private val uri = Uri.parse("android.resource://com.ralvitra.user/${R.raw.video}")
    /**
     * Built on first use in initViews and released in onDestroy.
     */
    private val exoPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext()).build()
    }

    private val layout_control: ConstraintLayout by lazy {
        mRootView.findViewById<ConstraintLayout>(R.id.layout_control)
    }

    private val view_play: TextureView by lazy {
        mRootView.findViewById<TextureView>(R.id.view_play)
    }

    private val iv_dialog_unlock: ImageView by lazy {
        mRootView.findViewById<ImageView>(R.id.iv_dialog_unlock)
    }
    private val progress_video: SeekBar by lazy {
        mRootView.findViewById<SeekBar>(R.id.progress_video)
    }
    private val card_view: CardView by lazy {
        mRootView.findViewById<CardView>(R.id.card_view)
    }
    private val tv_time_start: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tv_time_start)
    }
    private val tv_time_end: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tv_time_end)
    }
    private val iv_control: ImageView by lazy {
        mRootView.findViewById<ImageView>(R.id.iv_control)
    }


    //播放的总时长
    private var iPlayVideoDuration = 0L

    override fun isMathHeight(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_video
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initViews() {

        mRootView.findViewById<ImageView>(R.id.iv_dialog_close).setOnClickListener { closeDialog() }

        iv_control.setOnClickListener {
            if (exoPlayer.isPlaying) {
                exoPlayer.pause()
            } else {
                exoPlayer.play()
            }
        }

        //点击隐藏UI
        layout_control.setOnClickListener {
            layout_control.alphaAnimation(false)
        }

        //点击player 显示UI
        view_play.setOnClickListener {
            layout_control.alphaAnimation(true)
            // Each tap that shows the overlay restarts the 5 s countdown to hide it again.
            goneControlDown(5000)
        }

        //横竖屏切换按钮操作事件
        iv_dialog_unlock.setOnClickListener {
            changeRotation()
        }

        //进度条滑动事件
        progress_video.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (iPlayVideoDuration != 0L) {
                    // The SeekBar works in percent, so progress 40 of a 60000 ms video seeks to
                    // 24000 ms; drags made before toCheckDuration has found the duration are
                    // ignored.
                    exoPlayer.seekTo((progress_video.progress / 100f * iPlayVideoDuration).toLong())
                }
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
        })

        //设置播放监听
        exoPlayer.addListener(this)
        //设置播放控件
        exoPlayer.setVideoTextureView(view_play)
        // Listener and texture view are attached before prepare and play, so state callbacks and
        // frames from the start reach this dialog.
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        exoPlayer.addMediaItem(MediaItem.fromUri(uri))
        exoPlayer.prepare()
        //默认自动播放
        exoPlayer.play()
        //获取播放进度
        toCheckDuration()

        //获取播放时间进度

        startUpTime()
        // The first auto-hide of the overlay comes 1.5 s after opening.
        goneControlDown(1500)

        // The root stays invisible until the delayed callback fades it in; alphaAnimation's
        // default then picks "show" because visibility is not VISIBLE.
        view?.visibility = View.INVISIBLE

        //为了避免dialog一改变大小窗口有异常 所以在渲染了300ms重新改变方向
        iv_dialog_unlock.postDelayed({
            if (isDestroy) {
                return@postDelayed
            }
            view?.alphaAnimation()
            changeRotation()
        }, 300)
    }

    /**
     * Toggles on the card's current rotation. At 0° the card is rotated 90° and its width and
     * height are swapped with the root's, so on a 1080x2340 root it is laid out 2340 wide and 1080
     * tall and appears full screen once rotated. The play button is then centred vertically by
     * tying it to both parent edges. Otherwise it restores a 10 dp radius and 200 dp height and
     * puts the button back above the progress bar.
     */
    private fun changeRotation() {
        //横竖屏变化
        if (card_view.rotation == 0f) {
            val decorView = dialog?.window?.decorView
            if (decorView!=null){
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
            }
            //横屏
            card_view.rotation = 90f
            card_view.radius = 0f
            card_view.layoutParams.height = width
            card_view.layoutParams.width = height
            card_view.requestLayout()

            val constrainSet = ConstraintSet()
            constrainSet.clone(layout_control)
            constrainSet.connect(R.id.iv_control, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constrainSet.connect(
                R.id.iv_control, ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
            )
            constrainSet.applyTo(layout_control)

        } else {
            //竖
            card_view.radius = DensityUtil.dip2px(requireContext(), 10f) * 1f
            card_view.layoutParams.height = DensityUtil.dip2px(requireContext(), 200f)
            card_view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            card_view.requestLayout()
            card_view.rotation = 0f
            val decorView = dialog?.window?.decorView
            if (decorView!=null){
                decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }

            val constrainSet = ConstraintSet()
            constrainSet.clone(layout_control)
            // The parent-top link from landscape must be removed, or the button would stay tied to
            // both the top and the progress bar.
            constrainSet.clear(R.id.iv_control, ConstraintSet.TOP)

            //布局放置的位置 比如放在 parent 底部 放在parent topView 底部 等
            constrainSet.connect(
                R.id.iv_control, ConstraintSet.BOTTOM,
                R.id.progress_video, ConstraintSet.TOP
            )
            constrainSet.applyTo(layout_control)
        }
    }

    /**
     * Waits off the main thread, then starts the fade-out through MainScope, because view
     * animations must run on the main thread.
     */
    private fun goneControlDown(delayTime: Long) {
        iGoneJob?.cancel()
        iGoneJob = GlobalScope.launch {
            delay(delayTime)
            layout_control ?: return@launch
            MainScope().launch {
                layout_control.alphaAnimation(false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        exoPlayer.pause()
    }

    /**
     * Playback restarts on every resume, whether or not the user had paused it.
     */
    override fun onResume() {
        super.onResume()
        exoPlayer.play()
    }

    private fun closeDialog() {
        dismiss()
    }

    /**
     * The flag is set and both jobs are cancelled before the player is released, so pending ticks
     * and hides stop first.
     */
    override fun onDestroy() {
        isDestroy = true
        iGoneJob?.cancel()
        iTimeJob?.cancel()
        super.onDestroy()
        exoPlayer.release()
    }

    /**
     * Until ExoPlayer knows the length, getDuration is not positive, so this re-checks every 500
     * ms. Once it is known, it stores the duration and draws the progress once.
     */
    private fun toCheckDuration() {
        if (exoPlayer.getDuration() > 0) {
            iPlayVideoDuration = exoPlayer.duration
            refreshProgress(exoPlayer.getCurrentPosition())
        } else {
            view_play.postDelayed({
                if (isDestroy) return@postDelayed
                toCheckDuration()
            }, 500)
        }
    }

    /**
     * The labels show whole seconds. With a 30000 ms video the end label formats (30000-100)/1000
     * = 29, and at 15000 ms the bar shows 50. While the duration is still 0, the division yields
     * NaN or infinity, which toInt turns into 0 or Int.MAX_VALUE.
     */
    private fun refreshProgress(play_time: Long) {
        if (isDestroy || tv_time_start == null) return
        tv_time_start.setText(timeToFormatMin(play_time / 1000L))
        //因为ExoPlayer 会存在播放完最后一秒 卡顿的情况 所以在计算结束也的时候 -100毫秒 这里不影响时间
        tv_time_end.setText(timeToFormatMin((iPlayVideoDuration - 100) / 1000L))
        progress_video.progress = (1.0f * play_time / iPlayVideoDuration * 100).toInt()
    }


    /**
     * The coroutine waiting for the next tick; startUpTime cancels and replaces it, and onDestroy
     * cancels it.
     */
    private var iTimeJob: Job? = null


    /**
     * Redraws as soon as the timeline changes, without waiting for the next tick.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
        refreshProgress(exoPlayer.getCurrentPosition())
    }

    /**
     * Each tick refreshes on the main thread, then schedules the next about 100 ms before the next
     * whole second. At 2350 ms, delayed is 650 and the wait is 550. At 2950 ms the wait would be
     * -50, so it becomes 950. At 2850 ms it would be 50, which is under 100, so it becomes 1050.
     * The wait runs on IO and calls back into startUpTime.
     */
    fun startUpTime() {
        MainScope().launch {
            //拿到播放当前时间
            val currentPosition = exoPlayer.getCurrentPosition()
            refreshProgress(currentPosition)
            iTimeJob?.cancel()
            iTimeJob = null
            // 拿到当前毫秒数
            val delayed = 1000 - currentPosition % 1000

            // 提前100ms 去唤醒协程
            var deviationTime = delayed - 100
            // 极端情况 delayed<100
            if (deviationTime < 100) {
                deviationTime += 1000
            }
            iTimeJob = CoroutineScope(Dispatchers.IO).launch {
                //当前时间 对齐为1000毫秒的倍数
                delay(deviationTime)
                startUpTime()
            }
        }
    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {

        super.onIsPlayingChanged(isPlaying)
        //播放状态改变 修改UI
        iv_control.setImageResource(if (isPlaying) R.mipmap.icon_video_stop else R.mipmap.icon_video_play)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        //视频播放结束 回到开头并暂停
        if (playbackState == Player.STATE_ENDED) {
            exoPlayer.seekTo(0)
            exoPlayer.pause()
        }
    }

    /**
     * By default it flips the current state, fading 0→1 to show or 1→0 to hide over duration ms.
     * The view becomes VISIBLE when a show starts and GONE when a hide ends, so a hidden overlay
     * no longer receives taps.
     */
    private fun View.alphaAnimation(isShow: Boolean = visibility != View.VISIBLE, duration: Long = 500) {
        val animation = AlphaAnimation(if (isShow) 0f else 1f, if (isShow) 1f else 0f).also {
            it.duration = duration
            it.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    if (isShow && visibility != View.VISIBLE) {
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (!isShow) {
                        visibility = View.GONE
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {

                }
            })

        }
        startAnimation(animation)
    }


}
