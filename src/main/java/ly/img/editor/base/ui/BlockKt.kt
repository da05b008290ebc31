/*
 * Sorts an engine design block into a BlockType and builds the ordered list of option items the
 * editor offers for it. createBlock reads the block's design type, graphic kind, fill type and
 * shape type from the engine once. It then runs a when over the design type, where each branch
 * calls OptionType.addIf in display order. addIf appends an OptionItemData to one shared local
 * list only when its condition holds. Delete is appended after the branch for every type except
 * Page, and the finished list is wrapped in a Block.
 */
@file:JvmName("BlockKt")

package ly.img.editor.base.ui

import ly.img.editor.base.R
import ly.img.editor.base.components.VectorIcon
import ly.img.editor.base.dock.FillStrokeIcon
import ly.img.editor.base.dock.OptionItemData
import ly.img.editor.base.dock.OptionType
import ly.img.editor.base.dock.options.fillstroke.FillStrokeUiState
import ly.img.editor.base.engine.getFillType
import ly.img.editor.base.engine.isDeleteAllowed
import ly.img.editor.base.engine.isDuplicateAllowed
import ly.img.editor.base.engine.isFillStrokeSupported
import ly.img.editor.base.engine.isGrouped
import ly.img.editor.base.engine.isMoveAllowed
import ly.img.editor.core.ui.ColorSchemeKeyToken
import ly.img.editor.core.ui.engine.BlockKind
import ly.img.editor.core.ui.engine.BlockType
import ly.img.editor.core.ui.engine.getKindEnum
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.adjustments
import ly.img.editor.core.ui.iconpack.blur
import ly.img.editor.core.ui.iconpack.croprotate
import ly.img.editor.core.ui.iconpack.delete
import ly.img.editor.core.ui.iconpack.duplicate
import ly.img.editor.core.ui.iconpack.effect
import ly.img.editor.core.ui.iconpack.filter
import ly.img.editor.core.ui.iconpack.groupenter
import ly.img.editor.core.ui.iconpack.keyboard
import ly.img.editor.core.ui.iconpack.layersoutline
import ly.img.editor.core.ui.iconpack.replace
import ly.img.editor.core.ui.iconpack.selectgroup
import ly.img.editor.core.ui.iconpack.shapeIcon
import ly.img.editor.core.ui.iconpack.typeface
import ly.img.editor.core.ui.tab_item.TabIcon
import ly.img.engine.DesignBlock
import ly.img.engine.DesignBlockType
import ly.img.engine.Engine
import ly.img.engine.FillType
import ly.img.engine.ShapeType

/**
 * Throws UnsupportedOperationException for any design type other than Text, Group, Page or
 * Graphic. For example, an ungrouped text block with every scope allowed gets Edit, Format,
 * FillStroke (if the engine supports fill or stroke), Duplicate, Layer and Delete, in that order.
 */
fun createBlock(
    designBlock: DesignBlock,
    engine: Engine,
): Block {
    // getOrNull yields null for an unrecognised type string, and null then falls to the throwing
    // else branch below.
    val designBlockType = DesignBlockType.getOrNull(engine.block.getType(designBlock))
    // The kind is only read for Graphic blocks, where it separates stickers from ordinary image
    // blocks.
    val kind = if (designBlockType == DesignBlockType.Graphic) engine.block.getKindEnum(designBlock) else null
    val fillType = engine.block.getFillType(designBlock)
    // Blocks without shape support get a null shape type, which never matches shapesWithOptions,
    // so they get no ShapeOptions.
    val shapeType = if (engine.block.supportsShape(designBlock)) {
        ShapeType.get(engine.block.getType(engine.block.getShape(designBlock)))
    } else {
        null
    }
    // The option list is filled in insertion order, so the order of the addIf calls in each branch
    // is the order the options are shown.
    val options = mutableListOf<OptionItemData>()

    fun isAllowedByScope(scope: String) = engine.block.isAllowedByScope(designBlock, scope)

    // Inside the nested addOption, this is the OptionType receiver of addIf, so each item records
    // the option type it was added for.
    fun OptionType.addIf(allowed: Boolean) {
        fun addOption(titleRes: Int, icon: TabIcon, token: ColorSchemeKeyToken? = null) {
            options.add(
                OptionItemData(
                    optionType = this,
                    labelStringRes = titleRes,
                    icon = icon,
                    textColor = token,
                ),
            )
        }

        // A false condition adds nothing, and option types with no case here are ignored even when
        // allowed.
        if (allowed) when (this) {
            OptionType.Crop -> addOption(titleRes = R.string.ly_img_editor_crop, icon = VectorIcon(icon = IconPack.croprotate))
            OptionType.Edit -> addOption(titleRes = R.string.ly_img_editor_edit, icon = VectorIcon(icon = IconPack.keyboard))
            OptionType.Layer -> addOption(titleRes = R.string.ly_img_editor_layer, icon = VectorIcon(icon = IconPack.layersoutline))
            OptionType.Filter -> addOption(titleRes = R.string.ly_img_editor_filter, icon = VectorIcon(icon = IconPack.filter))
            OptionType.Effect -> addOption(titleRes = R.string.ly_img_editor_effect, icon = VectorIcon(icon = IconPack.effect))
            OptionType.Blur -> addOption(titleRes = R.string.ly_img_editor_blur, icon = VectorIcon(icon = IconPack.blur))
            OptionType.Format -> addOption(titleRes = R.string.ly_img_editor_format, icon = VectorIcon(icon = IconPack.typeface))
            OptionType.Replace -> addOption(titleRes = R.string.ly_img_editor_replace, icon = VectorIcon(icon = IconPack.replace))
            OptionType.EnterGroup -> addOption(titleRes = R.string.ly_img_editor_enter_group, icon = VectorIcon(icon = IconPack.groupenter))
            // Passing the scope check is not enough here: the item appears only if the engine
            // reports fill or stroke support. Its title then depends on which of the two is
            // supported.
            OptionType.FillStroke -> {
                val (fill, stroke) = engine.block.isFillStrokeSupported(designBlock)
                if (fill || stroke) {
                    addOption(
                        titleRes = FillStrokeUiState.getFillStrokeTitleRes(fill, stroke),
                        icon = FillStrokeIcon.create(engine = engine, designBlock = designBlock),
                    )
                }
            }
            OptionType.SelectGroup -> addOption(titleRes = R.string.ly_img_editor_select_group, icon = VectorIcon(icon = IconPack.selectgroup))
            OptionType.Adjustments -> addOption(titleRes = R.string.ly_img_editor_adjustment, icon = VectorIcon(icon = IconPack.adjustments))
            OptionType.ShapeOptions -> addOption(titleRes = R.string.ly_img_editor_options, icon = VectorIcon(icon = IconPack.shapeIcon))
            OptionType.Duplicate -> addOption(titleRes = R.string.ly_img_editor_duplicate, icon = VectorIcon(icon = IconPack.duplicate))
            // Delete is the only option given the Error color, and it uses that color for both its
            // icon and its label.
            OptionType.Delete -> addOption(
                titleRes = R.string.ly_img_editor_delete,
                icon = VectorIcon(icon = IconPack.delete, color = ColorSchemeKeyToken.Error),
                token = ColorSchemeKeyToken.Error,
            )
            else -> Unit
        }
    }

    // Layer is offered when any one of the blend mode or opacity scopes, or the move, delete or
    // duplicate permissions, is allowed, and never for pages. It is computed once and reused by
    // several branches.
    val showLayer = designBlockType != DesignBlockType.Page && (
            isAllowedByScope("layer/blendMode") ||
                isAllowedByScope("layer/opacity") ||
                engine.isMoveAllowed(designBlock) ||
                engine.isDeleteAllowed(designBlock) ||
                engine.isDuplicateAllowed(designBlock)
            )
    // Each branch uses apply only to run its addIf calls, and yields the BlockType constant itself
    // as the branch result.
    val blockType = when (designBlockType) {
        DesignBlockType.Text -> {
            BlockType.Text.apply {
                OptionType.Edit.addIf(isAllowedByScope("text/edit"))
                OptionType.Format.addIf(isAllowedByScope("text/character"))
                OptionType.FillStroke.addIf(
                    isAllowedByScope("fill/change") || isAllowedByScope("stroke/change"),
                )
                OptionType.Duplicate.addIf(engine.isDuplicateAllowed(designBlock))
                OptionType.Layer.addIf(showLayer)
                OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
            }
        }

        DesignBlockType.Group -> {
            BlockType.Group.apply {
                // Groups always get EnterGroup, whatever their scopes.
                OptionType.EnterGroup.addIf(true)
                OptionType.Layer.addIf(showLayer)
                OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
            }
        }

        // Pages get no Duplicate, no Layer and, through the later check, no Delete.
        DesignBlockType.Page -> {
            BlockType.Page.apply {
                OptionType.FillStroke.addIf(
                    isAllowedByScope("fill/change") || isAllowedByScope("stroke/change"),
                )
                OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
            }
        }

        DesignBlockType.Graphic -> {
            // Only an Image fill leads to the sticker or image branches; every other fill type is
            // treated as a shape.
            when (fillType) {
                FillType.Image -> {
                    if (kind == BlockKind.Sticker) {
                        BlockType.Sticker.apply {
                            OptionType.Duplicate.addIf(engine.isDuplicateAllowed(designBlock))
                            OptionType.Layer.addIf(showLayer)
                            OptionType.Replace.addIf(isAllowedByScope("fill/change"))
                            OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
                        }
                    } else {
                        BlockType.Image.apply {
                            OptionType.Adjustments.addIf(
                                isAllowedByScope("appearance/adjustments"),
                            )
                            OptionType.Filter.addIf(isAllowedByScope("appearance/filter"))
                            OptionType.Effect.addIf(isAllowedByScope("appearance/effect"))
                            OptionType.Blur.addIf(isAllowedByScope("appearance/blur"))
                            // Crop needs both engine crop support and the layer/crop scope.
                            OptionType.Crop.addIf(
                                engine.block.supportsCrop(designBlock) && isAllowedByScope("layer/crop"),
                            )
                            OptionType.Duplicate.addIf(engine.isDuplicateAllowed(designBlock))
                            OptionType.Layer.addIf(showLayer)
                            // For images, FillStroke depends only on the stroke scope, unlike
                            // text, page and shape blocks, which also accept the fill scope.
                            OptionType.FillStroke.addIf(isAllowedByScope("stroke/change"))
                            OptionType.Replace.addIf(isAllowedByScope("fill/change"))
                            OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
                        }
                    }
                }
                else -> {
                    BlockType.Shape.apply {
                        OptionType.FillStroke.addIf(
                            isAllowedByScope("fill/change") || isAllowedByScope("stroke/change"),
                        )
                        // Shape options need both a shape type listed in shapesWithOptions and the
                        // shape/change scope.
                        OptionType.ShapeOptions.addIf(
                            shapesWithOptions.contains(shapeType) && isAllowedByScope("shape/change"),
                        )
                        OptionType.Duplicate.addIf(engine.isDuplicateAllowed(designBlock))
                        OptionType.Layer.addIf(showLayer)
                        OptionType.SelectGroup.addIf(engine.isGrouped(designBlock))
                    }
                }
            }
        }

        else -> {
            throw UnsupportedOperationException()
        }
    }
    // Delete is added here, after the branch, so it is always the last option for every block type
    // except Page.
    if (blockType != BlockType.Page) {
        OptionType.Delete.addIf(engine.isDeleteAllowed(designBlock))
    }

    return Block(designBlock = designBlock, type = blockType, options = options)
}

/**
 * Lists the shape types for which the ShapeOptions item can be offered. It is searched linearly
 * with contains.
 */
private val shapesWithOptions = arrayOf<ShapeType>(
    ShapeType.Star,
    ShapeType.Polygon,
    ShapeType.Line,
    ShapeType.Rect,
)
