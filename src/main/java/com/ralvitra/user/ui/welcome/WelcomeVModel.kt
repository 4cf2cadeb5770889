/*
 * Holds the eight fixed feature labels for the welcome grid, built once on first access through
 * lazy.
 */
package com.ralvitra.user.ui.welcome

import com.ralvitra.library_base.base.BaseViewModel

class WelcomeVModel:BaseViewModel(){
    val mWelcomeArray by lazy {
        arrayListOf<String>(
            "Testing Tips",
            "Pool calculators",
            "How to videos",
            "Job tickets",
            "Download guides",
            "Product registration",
            "FAQs",
            "Auto notifications",
        )
    }
}
