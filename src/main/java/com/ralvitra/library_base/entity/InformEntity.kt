package com.ralvitra.library_base.entity

/**
 * One message from a ViewModel to its page (BaseViewModel.toInform): key names the event,
 * value carries its data ("" when there is none).
 */
data class InformEntity(val key: String, val value: Any = "")
