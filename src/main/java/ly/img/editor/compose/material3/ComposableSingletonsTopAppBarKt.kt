/*
 * Holds twelve composable lambdas, each built by composableLambdaInstance when the object is first
 * accessed and then reused, so TopAppBar code can pass one shared instance instead of creating a
 * new lambda on each composition. Each field wraps one ComposableSingletonsTopAppBarKt object and
 * registers it under the same integer key that object passes to traceEventStart. Odd-numbered
 * fields and lambda_12 have the (Composer?, Int) shape, and the even-numbered fields take a
 * RowScope first. Field numbers and object suffixes do not line up, so match a field to its body
 * by that shared key.
 */
package ly.img.editor.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Cached composable lambda instances used by TopAppBar.kt.
 */
public object `ComposableSingletons$TopAppBarKt` {
    /**
     * Wraps ComposableSingletonsTopAppBarKt1. The cast only exposes the returned lambda instance
     * under the function type declared here, and every field below repeats this pattern.
     */
    internal val
    lambda_1:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(-234501557, false, ComposableSingletonsTopAppBarKt1) as (Composer?, Int) -> Unit

    internal val
    lambda_2:
        ((RowScope, Composer?, Int) -> Unit) =
        composableLambdaInstance(1833000365, false, ComposableSingletonsTopAppBarKt5) as (RowScope, Composer?, Int) -> Unit

    internal val
    lambda_3:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(398468268, false, ComposableSingletonsTopAppBarKt6) as (Composer?, Int) -> Unit

    internal val
    lambda_4:
        ((RowScope, Composer?, Int) -> Unit) =
        composableLambdaInstance(-385655158, false, ComposableSingletonsTopAppBarKt7) as (RowScope, Composer?, Int) -> Unit

    internal val
    lambda_5:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(-1144636684, false, ComposableSingletonsTopAppBarKt8) as (Composer?, Int) -> Unit

    internal val
    lambda_6:
        ((RowScope, Composer?, Int) -> Unit) =
        composableLambdaInstance(1780004562, false, ComposableSingletonsTopAppBarKt9) as (RowScope, Composer?, Int) -> Unit

    internal val
    lambda_7:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(-1440813152, false, ComposableSingletonsTopAppBarKt10) as (Composer?, Int) -> Unit

    internal val
    lambda_8:
        ((RowScope, Composer?, Int) -> Unit) =
        composableLambdaInstance(21164418, false, ComposableSingletonsTopAppBarKt11) as (RowScope, Composer?, Int) -> Unit

    internal val
    lambda_9:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(-1803863328, false, ComposableSingletonsTopAppBarKt12) as (Composer?, Int) -> Unit

    /**
     * The suffixes restart here: lambda_10, lambda_11 and lambda_12 wrap
     * ComposableSingletonsTopAppBarKt2, Kt3 and Kt4, while lambda_2 to lambda_9 wrap Kt5 to Kt12.
     */
    internal val
    lambda_10:
        ((RowScope, Composer?, Int) -> Unit) =
        composableLambdaInstance(1706980542, false, ComposableSingletonsTopAppBarKt2) as (RowScope, Composer?, Int) -> Unit

    internal val
    lambda_11:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(8372244, false, ComposableSingletonsTopAppBarKt3) as (Composer?, Int) -> Unit

    internal val
    lambda_12:
        ((Composer?, Int) -> Unit) =
        composableLambdaInstance(1240503539, false, ComposableSingletonsTopAppBarKt4) as (Composer?, Int) -> Unit
}
