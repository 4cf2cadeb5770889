/*
 * Non-cancelable dialog announcing a new app version from an UpDateEntity. It shows the version
 * and details, offers Later unless the update is forced, and sends Update to the app's Play Store
 * page. Update does not close the dialog, so it is still up when the user returns.
 */
package com.ralvitra.library_base.dialog

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.ralvitra.library_base.R
import com.ralvitra.library_base.base.BaseDialogFragment
import com.ralvitra.library_base.entity.UpDateEntity

/** Description: UpdateDialog
 *  更新
 */
class UpdateDialog(val entity:UpDateEntity) :BaseDialogFragment() {

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int  = R.layout.dialog_updata

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable =false

        val version = "New Update Available V${entity.version}"
        val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
        val tvContent = mRootView.findViewById<TextView>(R.id.tv_content)
        val btnLater = mRootView.findViewById<TextView>(R.id.btn_later)
        val btnUpdate = mRootView.findViewById<TextView>(R.id.btn_update)
        tvTitle.text = version
        // Only an explicit true counts as forced; a null isForce still shows Later.
        if (entity.isForce == true){
            btnLater.visibility = View.GONE
        }else{
            btnLater.visibility = View.VISIBLE
        }
        tvContent.text = entity.updateDetails

        btnLater.setOnClickListener {
            // dismissAllowingStateLoss lets Later close the dialog even after the fragment state
            // has been saved.
            dismissAllowingStateLoss()
        }
        btnUpdate.setOnClickListener {
            toMarketUpdate()
        }

    }
    private fun toMarketUpdate() {
        // With the Play Store installed, the market URI is opened in that app alone; otherwise the
        // web page is opened in whatever handles it.
        if(isHasAPP()){
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("market://details?id=${requireContext().packageName}")
            intent.data = uri
            intent.setPackage("com.android.vending")
            startActivity(intent)
        }else{
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${requireActivity().packageName}")
            val intent = Intent(Intent.ACTION_VIEW,uri)
            startActivity(intent)
        }

    }

    /**
     * 判断是否安装某某商店
     * @param aPackage 默认为谷歌应用商店包名
     */
    private fun isHasAPP(aPackage: String = "com.android.vending"): Boolean{
        var hasApplication = false
        try {
            // getPackageInfo throws when the package is not installed, and the empty catch turns
            // that into false.
            if (requireContext().packageManager.getPackageInfo(aPackage, PackageManager.GET_GIDS) != null) {
                hasApplication = true
            }
        } catch (e: Exception) {
        }
        return hasApplication
    }

}
