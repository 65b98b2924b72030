package com.telvedex.app.android.core.framework.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.telvedex.app.android.core.framework.FragmentContextHolder

/**
 * [FragmentContextHolder.attachFragment] with its animations defaulting to none, for Kotlin
 * callers (the Java interface cannot carry the defaults).
 */
fun FragmentContextHolder.attachFragment(
    container: View?,
    fragment: Fragment,
    tag: String,
    addToBackStack: Boolean,
    enter: Int = 0,
    exit: Int = 0,
    popEnter: Int = 0,
    popExit: Int = 0
) = attachFragment(container, fragment, tag, addToBackStack, enter, exit, popEnter, popExit)
