/*
 * Hosts one fragment chosen at launch time. The companion launch methods put a SimpleClazzEntity,
 * an optional argument bundle, a toolbar flag and status-bar flags into an Intent under the
 * companion keys. The activity reads them back in order: onInitBefore reads the toolbar flag, then
 * onInitViews applies the status-bar choice and calls initFragment. initFragment creates the
 * fragment through reflection, attaches the bundle as its arguments and adds it to the container.
 * The tag of that fragment is kept in mTag and exposed through fragmentTag.
 */
package com.ralvitra.library_base.base.simple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseActivity
import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.SimViewModel
import com.ralvitra.library_base.databinding.ActivitySimpleBinding
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.utils.LogUtils

class SimpleFragmentActivity : BaseActivity<SimViewModel, ActivitySimpleBinding>(), SimpleInterface {

    /**
     * Stays empty unless initFragment gets as far as creating the fragment, so a missing extra or
     * a failed instantiation leaves it empty.
     */
    private var mTag = ""

    override val fragmentTag: String get() = mTag

    override fun onInitBefore() {
        // A missing extra reads as true, so the launch overloads that omit the flag still get a
        // toolbar. The flag is set before super.onInitBefore() runs.
        setUseToolBar(intent.getBooleanExtra(SimpleFragmentActivity.IS_USE_TOOLBAR, true))
        super.onInitBefore()
    }
    override fun getLayoutId(): Int = R.layout.activity_simple

    override fun getMAViewModel(): SimViewModel  = ViewModelProvider(this).get(SimViewModel::class.java)

    override fun onInitViews() {

        // SIMPLE_BAR_GONE takes precedence over SIMPLE_BAR_COLOR. Only launch(context, entity,
        // isUseToolbar, isUseBG) sets it, passing isUseBG.
        if (intent.getBooleanExtra(SIMPLE_BAR_GONE, false)) {
            toStateBarTranslucent(Color.WHITE)
            getViewStateBar().visibility = View.GONE
        } else {

            // A missing extra reads as true, so the plain launch overloads get the theme color.
            // launchUseAnimation always writes the extra, and its isSetColor defaults to false, so
            // by default it skips the color.
            if (intent.getBooleanExtra(SIMPLE_BAR_COLOR, true)) {
                toSetStateBarColor(ContextCompat.getColor(this, R.color.color_theme))
            }
        }

        initFragment()
    }

    private fun initFragment() {

        // A null value or any other type goes to the else branch, which only logs.
        val clazz = intent.getSerializableExtra(SIMPLE_FRAGMENT)

        if (clazz is SimpleClazzEntity) {

            try {

                // This needs a no-argument constructor that newInstance can reach. A failed
                // instantiation or a class that isn't a Fragment throws, and the catch below only
                // logs, leaving the container empty.
                val fragment = clazz.clazz.newInstance() as Fragment

                // BaseFragment subclasses supply mClassKey; any other fragment falls back to
                // toString().
                mTag = ((fragment as? BaseFragment<*, *>)?.mClassKey ?: fragment.toString())

                // This is null when the launcher passed no SIMPLE_PARAMS bundle.
                fragment.arguments = intent.getBundleExtra(SIMPLE_PARAMS)

                // A recreated activity keeps the fragment that the fragment manager restored.
                val fragmentManager = this.supportFragmentManager
                if (fragmentManager.findFragmentById(R.id.fl_fragment) == null) fragmentManager.beginTransaction()
                    .add(R.id.fl_fragment, fragment)
                    .commit()
            } catch (e: Exception) {
                LogUtils.printLogDefault("Fragment : Error - $e")
            }

        } else {
            LogUtils.printLogDefault("Fragment : Error")
        }

    }

    companion object {

        const val IS_USE_TOOLBAR = "IS_USE_TOOLBAR"
        const val SIMPLE_FRAGMENT: String = "SIMPLE_FRAGMENT"
        const val SIMPLE_PARAMS: String = "SIMPLE_PARAMS"
        const val SIMPLE_BAR_GONE: String = "SIMPLE_BAR_GONE"
        const val SIMPLE_BAR_COLOR: String = "SIMPLE_BAR_COLOR"

        /**
         * Opens with the dialog_show and dialog_gone animations.
         */
        fun launchUseAnimation(context: Context, entity : SimpleClazzEntity, isUseToolbar : Boolean, isSetColor: Boolean = false) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            val options = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.dialog_show,  R.anim.dialog_gone)
            intent.putExtra(SIMPLE_BAR_COLOR, isSetColor)
            intent.putExtra(IS_USE_TOOLBAR, isUseToolbar)
            intent.putExtra(SimpleFragmentActivity.SIMPLE_FRAGMENT, entity)
            ActivityCompat.startActivity(context, intent, options.toBundle())
        }

        /**
         * When isUseBG is true, onInitViews makes the status bar translucent white and hides the
         * status-bar view.
         */
        fun launch(context: Context, entity: SimpleClazzEntity, isUseToolbar : Boolean, isUseBG : Boolean) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SimpleFragmentActivity.SIMPLE_FRAGMENT, entity)
            intent.putExtra(SimpleFragmentActivity.SIMPLE_BAR_GONE, isUseBG)
            intent.putExtra(SimpleFragmentActivity.IS_USE_TOOLBAR, isUseToolbar)
            context.startActivity(intent)
        }

        /**
         * Sends only the fragment class, so the toolbar and the theme color both default to on and
         * the fragment gets no arguments.
         */
        fun launch(context: Context, entity: SimpleClazzEntity) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SimpleFragmentActivity.SIMPLE_FRAGMENT, entity)
            context.startActivity(intent)
        }

        /**
         * Casts context to Activity, which throws for a non-Activity context. The result comes
         * back to that activity with code.
         */
        fun launch(context: Context, entity: SimpleClazzEntity, code : Int) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SimpleFragmentActivity.SIMPLE_FRAGMENT, entity)
            (context as Activity).startActivityForResult(intent, code)
        }

        /**
         * The bundle becomes the hosted fragment's arguments in initFragment.
         */
        fun launch(context: Context, entity: SimpleClazzEntity, bundle: Bundle) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SIMPLE_FRAGMENT, entity)
            intent.putExtra(SIMPLE_PARAMS, bundle)
            context.startActivity(intent)
        }

        fun launch(context: Context, entity: SimpleClazzEntity, bundle: Bundle, code: Int) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SIMPLE_FRAGMENT, entity)
            intent.putExtra(SIMPLE_PARAMS, bundle)
            (context as Activity).startActivityForResult(intent, code)
        }

        fun launch(context: Context, entity: SimpleClazzEntity, bundle: Bundle, isUseToolbar : Boolean) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SIMPLE_FRAGMENT, entity)
            intent.putExtra(SIMPLE_PARAMS, bundle)
            intent.putExtra(IS_USE_TOOLBAR, isUseToolbar)
            context.startActivity(intent)
        }

        /**
         * Combines arguments, a request code and the toolbar flag. Like the other code overloads,
         * it needs an Activity context.
         */
        fun launch(context: Context, entity: SimpleClazzEntity, bundle: Bundle, code: Int, isUseToolbar : Boolean) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(SIMPLE_FRAGMENT, entity)
            intent.putExtra(SIMPLE_PARAMS, bundle)
            intent.putExtra(IS_USE_TOOLBAR, isUseToolbar)
            (context as Activity).startActivityForResult(intent, code)
        }
    }
}
