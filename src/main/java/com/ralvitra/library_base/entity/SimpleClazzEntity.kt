/*
 * Serializable holder that carries a Fragment subclass as a value.
 */
package com.ralvitra.library_base.entity

import androidx.fragment.app.Fragment
import java.io.Serializable

class SimpleClazzEntity(val clazz: Class<out Fragment>): Serializable
