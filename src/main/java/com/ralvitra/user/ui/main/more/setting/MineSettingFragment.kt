/*
 * Shows the signed-in user's profile from LoginManager.mUserReal as a list of setting rows and
 * lets each row be edited. Each non-null emission builds a new row list, sets the postcode flag,
 * and hands the list to the adapter. The adapter's bind callback reads that flag, styles the row,
 * and attaches a click handler. Dialog rows write the picked value into the row text and send it
 * through httpPutUserInfo. Other editable rows open SettingEditFragment, and a RESULT_OK from it
 * with its request code triggers another user fetch.
 */
package com.ralvitra.user.ui.main.more.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvitra.library_base.base.BaseFragment
import com.ralvitra.library_base.base.recycle.BindingRecycleAdapter
import com.ralvitra.library_base.base.simple.SimpleFragmentActivity
import com.ralvitra.library_base.dialog.CommonSelectDialog
import com.ralvitra.library_base.dialog.PickerDataSelectDialog
import com.ralvitra.library_base.entity.SimpleClazzEntity
import com.ralvitra.library_base.manager.LoginManager
import com.ralvitra.library_base.utils.DensityUtil
import com.ralvitra.library_base.utils.formatToTime
import com.ralvitra.library_base.utils.timeToFormat
import com.ralvitra.user.BR
import com.ralvitra.user.R
import com.ralvitra.user.constan.AUSTRALIA
import com.ralvitra.user.databinding.FragmentSettingBinding
import com.ralvitra.user.dialog.SelectCountryDialog
import com.ralvitra.user.entity.InteriorRange2Entity
import com.ralvitra.user.entity.PoolSizeEntity
import com.ralvitra.user.entity.ProductModelEntity
import com.ralvitra.user.entity.SettingItemEntity
import com.ralvitra.user.ui.main.more.setting.edit.SettingEditFragment

class MineSettingFragment : BaseFragment<MineSettingVModel, FragmentSettingBinding>() {
    /**
     * Each SettingItemEntity is bound into item_setting through the BR.itemSettingEntity variable.
     * The whole list is replaced on every user emission rather than updated per row.
     */
    private val mAdapter: BindingRecycleAdapter<SettingItemEntity> =
        BindingRecycleAdapter(BR.itemSettingEntity, R.layout.item_setting)

    // The postcode row is only shown for Australian addresses
    private var isShowPostCode = true
    override fun getMViewModel(): MineSettingVModel {
        return ViewModelProvider(this).get(MineSettingVModel::class.java)
    }

    override fun getMLayoutID(): Int {
        return R.layout.fragment_setting
    }

    override fun onInitViews() {
        super.onInitViews()
        setToolsBarTitle("Settings")
        initAdapter()
        // The observer is bound to this fragment's lifecycle and ignores null users. Each emission
        // builds eleven rows in a fixed order. The first argument of each row is the type key that
        // the click handler in initAdapter switches on.
        LoginManager.mUserReal.observe(this@MineSettingFragment) {
            it ?: return@observe
            val list = arrayListOf<SettingItemEntity>().apply {
                add(SettingItemEntity("userName", "Name", it.userName ?: ""))
                add(SettingItemEntity("email", "Email", it.email ?: ""))
                // Australian numbers are shown split into groups
                add(SettingItemEntity(
                    "mobile",
                    "Phone",
                    if (it.areaCode != "+61") "${it.areaCode ?: ""}${it.phone ?: ""}" else {
                        "${it.areaCode ?: ""}${it.phone ?: ""}".run {
                            // Worked example: "+61" with phone "412345678" gives "+61412345678",
                            // which is shown as "+614 1234 5678". Strings shorter than 8
                            // characters are left unsplit, since substring(0, 8) would throw on
                            // them.
                            if (length < 8) this else "${substring(0, 4)} ${substring(4, 8)} ${substring(8)}"
                        }
                    }
                ))

                add(SettingItemEntity("country", "Country", it.country ?: ""))
                add(SettingItemEntity("postCode", "Postcode", it.postCode ?: ""))
                add(
                    SettingItemEntity(
                        "purchaseLocation",
                        "Purchase Location",
                        it.purchaseLocation ?: ""
                    )
                )
                add(
                    SettingItemEntity(
                        "productModel",
                        "Product Model",
                        it.productModel ?: ""
                    )
                )
                add(SettingItemEntity("serial", "Serial", it.serial ?: ""))
                // installationDate holds seconds and is multiplied by 1000 before formatting. A
                // null or 0 value shows "Select Date", which the click handler treats as having no
                // date.
                add(
                    SettingItemEntity(
                        "installationDate",
                        "Installation Date",
                        if (it.installationDate != null && it.installationDate != 0L) ((it.installationDate
                            ?: 0L) * 1000).timeToFormat("d MMM yyyy") else "Select Date"
                    )
                )
                // A null or empty poolSize shows the placeholder "Select Volume" instead of a
                // blank value. The poolType row below does the same with "Select Type".
                add(
                    SettingItemEntity(
                        "poolSize",
                        "Pool Size",
                        if (TextUtils.isEmpty(it.poolSize) || it.poolSize == null) "Select Volume" else it.poolSize
                            ?: "Select Volume"
                    )
                )
                add(
                    SettingItemEntity(
                        "poolType",
                        "Pool Type",
                        if (TextUtils.isEmpty(it.poolType) || it.poolType == null) "Select Type" else it.poolType
                            ?: "Select Type"
                    )
                )

                // Runs before refreshList because the bind callback reads isShowPostCode, so the
                // flag must be set before the new rows are bound.
                refreshPostCodeState(it.country ?: "")
            }
            // The list is swapped in only after refreshPostCodeState, so the new rows bind with
            // the flag already updated.
            mAdapter.refreshList(list)
        }
        // Requests user info from the view model. The rows themselves are built only from
        // mUserReal emissions.
        getMViewModel().httpGetUserInfo()
    }

    private fun initAdapter() {
        mViewBinding.recycleView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recycleView.adapter = mAdapter
        // This runs for every bound row, and views are recycled. That is why each visibility,
        // margin and divider setting is assigned in both branches: a state left over from another
        // row must be overwritten.
        mAdapter.setBindHolder { itemView, position, model ->
            val ivArrow = itemView.findViewById<ImageView>(R.id.iv_next)
            val llContent = itemView.findViewById<LinearLayout>(R.id.ll_content)
            val viewLine = itemView.findViewById<View>(R.id.view_line)
            val tvValue = itemView.findViewById<TextView>(R.id.tv_value)
            if (model.type == "mobile") {
                ivArrow.visibility = View.GONE
            } else {
                ivArrow.visibility = View.VISIBLE
            }
            itemView.layoutParams.run {
                if (this is RecyclerView.LayoutParams) {
                    // Only the first row gets a 20dp top margin, converted to pixels. Every other
                    // row has its margins reset to zero.
                    if (position == 0) {
                        setMargins(0, DensityUtil.dip2px(dpValue = 20f), 0, 0)
                    } else {
                        setMargins(0, 0, 0, 0)
                    }
                }
            }
            // A hidden postcode row stays in the list but collapses its content and clears its
            // divider background. All other rows restore the content and the theme-coloured
            // divider.
            if (model.type == "postCode" && !isShowPostCode) {
                llContent.visibility = View.GONE
                viewLine.background = null
            } else {
                llContent.visibility = View.VISIBLE
                viewLine.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_theme))
            }

            // The click action depends on model.type. Mobile rows do nothing and also show no
            // arrow. The dialog rows start from the value currently shown in tvValue. Any other
            // type opens SettingEditFragment with the row's model.
            itemView.setOnClickListener {
                when (model.type) {
                    "mobile" -> {}
                    "country" -> {
                        SelectCountryDialog(
                            getString(R.string.edit_country),
                            tvValue.text.toString(),
                            { country, subCountry ->
                                "$country${if (TextUtils.isEmpty(subCountry)) "" else "/${subCountry}"}".let {
                                    tvValue.text = it
                                    getMViewModel().httpPutUserInfo("country", it)
                                }
                            }
                        ).show(childFragmentManager, "")
                    }
                    "poolSize" -> {
                        // The options come from lists held by the view model. The picked entity's
                        // name is both shown in the row and sent as the new value.
                        CommonSelectDialog<PoolSizeEntity>()
                            .setData(getMViewModel().mSizeList)
                            .setTitle("Edit Pool Size")
                            .setSelectListener(tvValue.text.toString()) {
                                tvValue.text = it.name
                                getMViewModel().httpPutUserInfo("poolSize", it.name)
                            }.show(childFragmentManager, "")

                    }
                    "poolType" -> {
                        CommonSelectDialog<InteriorRange2Entity>()
                            .setData(getMViewModel().mInteriorList)
                            .setTitle("Edit Pool Type")
                            .setSelectListener(tvValue.text.toString()) {
                                tvValue.text = it.name
                                getMViewModel().httpPutUserInfo("poolType", it.name)
                            }.show(childFragmentManager, "")
                    }

                    "productModel" -> {
                        CommonSelectDialog<ProductModelEntity>()
                            .setData(getMViewModel().mProductModelList)
                            .setTitle("")
                            .setSelectListener(tvValue.text.toString()) {
                                tvValue.text = it.name
                                getMViewModel().httpPutUserInfo("productModel", it.name)
                            }.show(childFragmentManager, "")
                    }
                    "installationDate" -> {
                        // The shown text is parsed back with the same "d MMM yyyy" pattern used
                        // when the rows were built. An empty text or the placeholder starts the
                        // picker at the current time.
                        val select = tvValue.text.toString()
                        PickerDataSelectDialog(
                            "Edit Installation Date",
                            if (TextUtils.isEmpty(select) || select == "Select Date") {
                                System.currentTimeMillis()
                            } else {
                                formatToTime("d MMM yyyy", select)
                            }
                        ) {
                            tvValue.text = it.time.timeToFormat("d MMM yyyy")
                            // The picker result is in milliseconds and is divided by 1000 to send
                            // seconds. This mirrors the ×1000 applied when the row value is shown.
                            getMViewModel().httpPutUserInfo(
                                "installationDate",
                                (it.time / 1000).toString()
                            )
                        }.show(childFragmentManager, "Date")
                    }
                    else -> SettingEditFragment.launch(requireContext(), model)
                }
            }
        }

    }

    private fun refreshPostCodeState(country: String) {
        // This is a substring match, so a value such as "country/sub-country" built by the country
        // dialog still matches when it contains AUSTRALIA.
        isShowPostCode = country.contains(AUSTRALIA)
        // Rebinding the current rows makes the bind callback read the new flag, including on rows
        // that are already visible.
        mAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful edit in SettingEditFragment triggers a fresh fetch of user info. Other
        // request codes or results are ignored.
        if (requestCode == SettingEditFragment.CODE_SETTING_EDIT && resultCode == Activity.RESULT_OK) {
            getMViewModel().httpGetUserInfo()
        }
    }

    companion object {
        /**
         * Hosts this fragment inside SimpleFragmentActivity, identified by its class.
         */
        fun launch(context: Context) {
            SimpleFragmentActivity.launch(context, SimpleClazzEntity(MineSettingFragment::class.java))
        }
    }
}
