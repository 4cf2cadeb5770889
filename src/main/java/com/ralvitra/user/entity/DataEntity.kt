/*
 * Defines a fixed list of six home entries, each pairing a mipmap icon resource with its display
 * title.
 */
package com.ralvitra.user.entity

import com.ralvitra.user.R

/**
 * HomeEntity takes the icon first and the title second, and the list keeps the order written here.
 */
private val arrayHome = arrayListOf(
    HomeEntity(R.mipmap.icon_the_naked_system, "The Naked System"),
    HomeEntity(R.mipmap.icon_naked_pool, "How to test a Naked Pool"),
    HomeEntity(R.mipmap.icon_downloads_guides, "Downloads & Guides"),
    HomeEntity(R.mipmap.icon_videos, "How to Videos"),
    HomeEntity(R.mipmap.icon_faqs, "FAQs"),
    HomeEntity(R.mipmap.icon_news_articles, "News & Articles"),
)
