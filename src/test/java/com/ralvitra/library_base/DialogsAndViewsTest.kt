/*
 * Drives the library's dialogs and custom views inside a launched SimpleFragmentActivity under
 * Robolectric. Each dialog check shows a dialog on the top activity's fragment manager and lets
 * the driver settle. It then reads or taps views by id name and checks both the callback result
 * and whether the dialog fragment is still present. The view checks either attach views to the
 * fl_fragment container or measure a view directly, and compare heights. setUp launches a fresh
 * activity before every test, and tearDown closes it.
 */
package com.ralvitra.library_base

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.contrarywind.view.WheelView
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.dialog.CommonSelectDialogV
import com.ralvitra.library_base.dialog.CustomHintDialog
import com.ralvitra.library_base.dialog.LoadDialogFragment
import com.ralvitra.library_base.dialog.PickerDataSelectDialog
import com.ralvitra.library_base.entity.KIEntity
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.library_base.view.CustomTabLayout
import com.ralvitra.library_base.view.MaxHeightScroll
import com.ralvitra.user.AppDriver
import com.yc.base.view.HRestrictionRecycleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DialogsAndViewsTest {
    private lateinit var app: AppDriver
    private val items = listOf(KIEntity("Australia", 1), KIEntity("New Zealand", 2), KIEntity("China", 3))
    /**
     * A getter, so each use asks the driver for the activity on top at that moment instead of
     * keeping the first one.
     */
    private val host get() = app.top() as FragmentActivity
    private val fm get() = host.supportFragmentManager

    @Before
    fun setUp() {
        app = AppDriver().launch(Intent(RuntimeEnvironment.getApplication(), SimpleFragmentActivity::class.java))
    }

    @After
    fun tearDown() = app.close()

    /**
     * Checks presence by type among the driver's fragments, so it cannot tell two open dialogs of
     * the same class apart.
     */
    private fun <T> shown(dialogClass: Class<T>) = app.fragments().any { dialogClass.isInstance(it) }

    /** Pages or rows of a fixed height (-1: match the parent). */
    private class Rows(val count: Int, val rowHeight: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, rowHeight) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /**
     * Width is fixed at exactly 400, so only the height spec varies between calls. Returns the
     * height that measure chose.
     */
    private fun View.heightFor(mode: Int, size: Int): Int {
        measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, mode))
        return measuredHeight
    }

    @Test
    fun pickersReturnThePickedValue() {
        var picked: KIEntity? = null
        CommonSelectDialog<KIEntity>().setData(items).setTitle("Country").setSelectListener("New Zealand") { picked = it }.show(fm, "")
        app.settle(200)
        val wheel = app.find("wl_select") as WheelView
        assertEquals("Country", app.text("tv_title"))
        // Index 1 is New Zealand in items, the name passed to setSelectListener as the
        // preselection.
        assertEquals(1, wheel.currentItem)
        wheel.currentItem = 2
        app.tap("tv_done")
        assertEquals(items[2], picked)
        assertFalse(shown(CommonSelectDialog::class.java))

        picked = null
        CommonSelectDialog<KIEntity>().setData(items).setSelectListener("") { picked = it }.show(fm, "")
        app.settle(200).tap("tv_cancel")
        CommonSelectDialog<KIEntity>().show(fm, "")
        app.settle(200)
        CommonSelectDialog<KIEntity>().setData(emptyList()).setSelectListener("") { picked = it }.show(fm, "")
        app.settle(200).tap("tv_done")
        // Covers three cases: a cancel, a dialog with neither data nor listener, and done on an
        // empty list. Afterwards picked must still be null and no CommonSelectDialog may remain
        // open.
        assertNull(picked)
        assertFalse(shown(CommonSelectDialog::class.java))

        var date: Date? = null
        // clear() resets every field first, so the preset is the start of that day.
        val preset = Calendar.getInstance().apply { clear(); set(2020, Calendar.MAY, 17) }
        PickerDataSelectDialog("Installation date", preset.timeInMillis) { date = it }.show(fm, "")
        app.settle(200)
        assertEquals("Installation date", app.text("tv_title"))
        val day = app.find("day") as WheelView
        assertEquals(17, day.adapter.getItem(day.currentItem))
        // The wheel showed 17 at its current index, and the expected result below is the 20th. So
        // index 19 holds day 20, meaning the day wheel counts from 1.
        day.currentItem = 19
        app.tap("tv_done")
        val got = Calendar.getInstance().apply { time = date!! }
        assertEquals(listOf(2020, Calendar.MAY, 20), listOf(got.get(Calendar.YEAR), got.get(Calendar.MONTH), got.get(Calendar.DAY_OF_MONTH)))
        assertFalse(shown(PickerDataSelectDialog::class.java))
    }

    @Test
    fun loadingDialogStaysThroughASecondStart() {
        val activity = host as SimpleFragmentActivity
        activity.refreshProgressState(true)
        app.settle(200)
        // The second start must neither add nor lose a dialog. One false afterwards closes it, so
        // starts are not counted.
        activity.refreshProgressState(true)
        app.settle(200)
        assertTrue(shown(LoadDialogFragment::class.java))
        activity.refreshProgressState(false)
        app.settle(200)
        assertFalse(shown(LoadDialogFragment::class.java))
    }

    @Test
    fun offeredDialogsAndViewsWorkWhenCalled() {
        var picked: KIEntity? = null
        CommonSelectDialogV<KIEntity>().setTitle("Country").setData(items).setSelectListener("New Zealand") { picked = it }.show(fm, "")
        app.settle(200)
        assertEquals("Country", app.text("tv_title"))
        val list = app.find("rv_select") as RecyclerView
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Australia", "New Zealand", "China"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        // Only the preselected row shows its tick.
        assertEquals(listOf(false, true, false), rows.map { it.findViewById<View>(R.id.iv_select).isShown })
        rows[2].performClick()
        app.settle(200)
        assertEquals(items[2], picked)
        assertFalse(shown(CommonSelectDialogV::class.java))

        var confirmed = 0
        CustomHintDialog("Delete this pool?") { confirmed++ }.setConfirmText("Yes").show(fm, "")
        app.settle(200)
        assertEquals("Delete this pool?", app.text("tv_hint"))
        assertEquals("Yes", app.text("btn_confirm"))
        app.tap("btn_cancel")
        assertEquals(0, confirmed)
        CustomHintDialog("Delete this pool?") { confirmed++ }.show(fm, "")
        app.settle(200).tap("btn_confirm")
        assertEquals(1, confirmed)
        assertFalse(shown(CustomHintDialog::class.java))
        val forced = CustomHintDialog("Update required", true) { confirmed++ }
        forced.show(fm, "")
        app.settle(200)
        // A forced dialog has no cancel button and cannot be cancelled by back or an outside
        // touch.
        assertFalse(app.has("btn_cancel") || forced.isCancelable)
        app.tap("btn_confirm")
        // Confirming the forced dialog runs the callback but leaves the dialog open. That is why
        // its text can still change and dismiss() is called by hand.
        assertEquals(2, confirmed)
        forced.setContentText("Please update")
        assertEquals("Please update", app.text("tv_hint"))
        forced.dismiss()

        // Pages match the parent because ViewPager2 requires full-size pages.
        val pager = ViewPager2(host).apply { adapter = Rows(3, -1) }
        val tabs = CustomTabLayout(host, null).setArrayTabs(arrayOf("Day", "Week", "Month")).bindingPager2(pager)
        tabs.init()
        (app.find("fl_fragment") as ViewGroup).addView(pager, 400, 400)
        // Three tabs give five children: texts at 0, 2 and 4, with a line between each pair at 1
        // and 3.
        assertEquals(5, tabs.childCount)
        val texts = (0..4 step 2).map { tabs.getChildAt(it) as TextView }
        val lines = listOf(tabs.getChildAt(1), tabs.getChildAt(3))
        fun selected() = texts.indexOfFirst { it.currentTextColor == Color.WHITE }
        fun hiddenLines() = lines.map { it.visibility == View.INVISIBLE }
        assertEquals(0, selected())
        assertEquals(listOf(true, false), hiddenLines())
        texts[2].performClick()
        assertEquals(2, pager.currentItem)
        assertEquals(2, selected())
        assertEquals(listOf(false, true), hiddenLines())
        // Moving the pager directly must also update the tabs, so the link works in both
        // directions.
        pager.setCurrentItem(1, false)
        assertEquals(1, selected())
        assertEquals(listOf(true, true), hiddenLines())
        tabs.setTextPositionStr("Year", 2)
        assertEquals("Year", texts[2].text.toString())

        val tall = View(host).apply { minimumHeight = 2000 }
        val scroll = MaxHeightScroll(host, null).apply { addView(tall) }
        // A 2000-tall child is held to 500 under every height mode, even UNSPECIFIED with size 0.
        assertEquals(500, scroll.heightFor(MeasureSpec.EXACTLY, 1000))
        assertEquals(500, scroll.heightFor(MeasureSpec.AT_MOST, 1000))
        assertEquals(500, scroll.heightFor(MeasureSpec.UNSPECIFIED, 0))
        tall.minimumHeight = 100
        // A child shorter than the cap keeps its own height.
        assertEquals(100, scroll.heightFor(MeasureSpec.AT_MOST, 1000))

        val cap = DensityUtil.dip2px(280f)
        val recycle = HRestrictionRecycleView(host).apply { layoutManager = LinearLayoutManager(host); adapter = Rows(50, 100) }
        (app.find("fl_fragment") as ViewGroup).addView(recycle, 400, cap + 1000)
        app.settle(200)
        assertEquals(cap, recycle.height)
        recycle.adapter = Rows(1, 100)
        app.settle(200)
        // One row of 100 gives a height of 100, so the view limits its height without padding it
        // out to the cap.
        assertEquals(100, recycle.height)
        recycle.layoutParams.height = cap - 10
        recycle.adapter = Rows(50, 100)
        app.settle(200)
        // An explicit height below the cap is kept as given.
        assertEquals(cap - 10, recycle.height)
    }
}
