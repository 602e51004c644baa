/*
 * Context and activity helpers: a toast shortcut through JgjCommonToast and a lazy view binding
 * created by reflection.
 */
package com.jz.scaffold.extension

import android.content.Context
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.jz.scaffold.popup.toast.JgjCommonToast

/** Shows a short toast (type: the toast's icon style, see JgjCommonToast). */
fun Context.showShortToast(msg: CharSequence?, type: Int) {
    JgjCommonToast.instance().showShortToast(this, msg, type)
}

/** The page's binding T, inflated by T.inflate(LayoutInflater) with the page's inflater on first use. */
inline fun <reified T : ViewBinding> ComponentActivity.viewBindings(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Needs a public static inflate(LayoutInflater) on T, else the first access throws; NONE skips
    // locking, so read it on the main thread only.
    T::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as T
}
