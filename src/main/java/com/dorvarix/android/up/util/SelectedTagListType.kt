/*
 * A Gson type token that keeps the List<PostCreateTagDetail> element type, which erasure would
 * lose at runtime.
 */
package com.dorvarix.android.up.util

import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail

private class SelectedTagListType : TypeToken<List<PostCreateTagDetail>>()
