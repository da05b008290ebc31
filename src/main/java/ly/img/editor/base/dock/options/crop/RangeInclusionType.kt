package ly.img.editor.base.dock.options.crop

// Define an enum class to specify range inclusion types
enum class RangeInclusionType {
    /**
     * The first word names the start bound and the second the end bound.
     */
    RangeInclusiveInclusive,
    RangeInclusiveExclusive,
    RangeExclusiveInclusive,
    RangeExclusiveExclusive,

    ;

    /**
     * Only the two variants whose start is Inclusive count the start.
     */
    fun isStartIncluded(): Boolean = this == RangeInclusiveExclusive || this == RangeInclusiveInclusive

    fun isEndIncluded(): Boolean = this == RangeExclusiveInclusive || this == RangeInclusiveInclusive
}
