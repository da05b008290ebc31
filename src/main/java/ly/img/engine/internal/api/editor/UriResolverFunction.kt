/*
 * Wraps a Uri resolver as a String function: parse, resolve, stringify.
 */
package ly.img.engine.internal.api.editor

import android.net.Uri

internal class UriResolverFunction(
    private val resolver: (Uri) -> Uri
): (String) -> String {
    override fun invoke(input: String) =
        resolver(Uri.parse(input)).toString()
}
