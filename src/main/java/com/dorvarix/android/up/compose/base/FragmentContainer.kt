/*
 * Lets Compose host fragments by wrapping a FragmentContainerView in AndroidView. The container id
 * and an "added" flag are kept through rememberSaveable. On the first update the caller's
 * transaction is committed against that id. After that, updates tell FragmentManager, through
 * reflection, that the container is available again.
 */
package com.dorvarix.android.up.compose.base

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit
) {
    // A saved id means a recreated view gets the same id, so the FragmentManager can match
    // restored fragments to it.
    val containerId = rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    // Because this flag is saved, the caller's transaction runs once; otherwise each update would
    // commit it again and add duplicate fragments.
    val containerAdded = rememberSaveable { mutableStateOf(false) }
    AndroidView(
        factory = remember(containerId) {
            { context: Context ->
                FragmentContainerView(context).apply {
                    id = containerId.intValue
                }
            }
        },
        modifier = modifier,
        update = {
            if (!containerAdded.value) {
                fragmentManager.commit {
                    this.commit(it.id)
                }
                containerAdded.value = true
            } else {
                // This runs on every update after the first, including after the view is
                // recreated.
                callOnContainerAvailable(fragmentManager, it)
            }
        }
    )
}

// Calls FragmentManager's non-public onContainerAvailable so it re-attaches fragments to the recreated view
private fun callOnContainerAvailable(fragmentManager: FragmentManager, view: FragmentContainerView) {
    val fragmentContainerViewClass: Class<*> = FragmentManager::class.java
    val parameter = arrayOf(FragmentContainerView::class.java)
    val method = fragmentContainerViewClass.getDeclaredMethod("onContainerAvailable", *parameter)
    // This is required because the method is non-public; if it is absent, getDeclaredMethod throws
    // NoSuchMethodException.
    method.isAccessible = true
    method.invoke(fragmentManager, view)
}
