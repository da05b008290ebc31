/*
 * Holds one FAQ row as a single type string, annotated to take the FaqItemType constants, which
 * FAQActivity uses both to fill its lists and to route taps.
 */
package com.dorvarix.android.up.ui.faq

data class FaqDataItem (

    @FaqItemType
    var itemType: String = FaqItemType.NON
) {

    companion object {

        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        /**
         * With source retention the annotation leaves no trace in compiled code; at run time
         * itemType is a plain String.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class FaqItemType {
            companion object {

                const val NON = "NON"
                const val JetSoNorProb = "JetSoNorProb"
                const val JetSoKnowUFunPeriod = "JetSoKnowUFunPeriod"
                const val CmuUpgradeRule = "CmuUpgradeRule"

                const val JetSoTAndC = "JetSoTAndC"
                const val CmuTNC = "CmuTAndC"
                /**
                 * Same value as NON, so the two cannot be told apart by comparison.
                 */
                const val CmuBecomeCreatorTNC = "NON"
                const val CmuDetailAndProb = "CmuDetailAndProb"


            }
        }
    }
}
