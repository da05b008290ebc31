package ly.img.editor.base.dock

/**
 * Enum representing the different types of options.
 */
enum class OptionType {
    /**
     * Each value names one option item kind that OptionItemData can reference.
     */
    Replace,
    Layer,
    Edit,
    Format,
    ShapeOptions,
    FillStroke,
    EnterGroup,
    SelectGroup,
    Crop,
    Filter,
    Effect,
    Blur,
    Adjustments,
    Delete,
    Duplicate,
}
