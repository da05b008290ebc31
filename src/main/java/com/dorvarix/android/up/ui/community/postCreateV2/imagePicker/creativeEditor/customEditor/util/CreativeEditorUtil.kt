/*
 * Sets up the assets of a creative editor engine and opens the custom editor screen. The instance
 * methods all act on the one Engine given at construction: they register font and sticker assets,
 * turn off some appearance scopes on every block, and remove sticker or typeface assets group by
 * group, reporting each removal through a Flow. Because removal looks assets up in the engine's
 * sources, it only sees what is registered when it runs. The companion holds the shared instance,
 * builds the AssetLibrary whose custom sticker sections replace the defaults, and launches
 * CustomCreativeEditorActivity, emitting the file it returns.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gun0912.tedonactivityresult.coroutine.TedOnActivityResult
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ly.img.editor.core.R
import ly.img.editor.core.library.AssetLibrary
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.addSection
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.library.dropSection
import ly.img.engine.AssetDefinition
import ly.img.engine.AssetPayload
import ly.img.engine.DefaultAssetSource
import ly.img.engine.Engine
import ly.img.engine.FindAssetsQuery
import ly.img.engine.FindAssetsResult
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface
import java.io.File

class CreativeEditorUtil(private val engine: Engine) {

    //可增加新的字體，使用以下代碼
    fun addCustomFont() {
        // Each URL becomes one typeface with a single normal-weight, normal-style font, built by
        // customTypeface.
        val urlList = listOf(
            "https://www.assets.example/res/img.ly/video_chi_1/fonts/2269878814.ttf",
            "https://www.assets.example/res/img.ly/video_chi_3/fonts/3565799176.ttf"
        )
        // Ids come from the list position, so the two URLs register as custom-font-0 and
        // custom-font-1 under the "ly.img.typeface" source.
        urlList.forEachIndexed { index, url ->
            val typefaceAsset = AssetDefinition(
                id = "custom-font-$index",
                label = mapOf("en" to "UL字體"),
                payload = AssetPayload(
                    typeface = customTypeface("UL字體-$index", url)
                )
            )

            engine.asset.addAsset(
                sourceId = "ly.img.typeface",
                asset = typefaceAsset
            )
        }
    }

    //可禁止字體以外功能(舉例：過濾,LUT濾鏡)
    @Throws(InterruptedException::class)
    fun setScope() {
        val allBlocks: Iterable<Int> = engine.block.findAll()
        allBlocks.forEach { block: Int ->
            val allScopes = engine.editor.findAllScopes()
            allScopes.forEach { scope: String ->
            }
        }


        // Only these four scope names are switched off; every other scope keeps the state it
        // already had.
        val disabledScopeList: List<String> =
            listOf("appearance/adjustments", "appearance/filter", "appearance/effect", "appearance/blur")
        // Scopes are set per block, so this affects only blocks that exist when the call runs;
        // blocks created afterwards are not touched.
        allBlocks.forEach { block: Int ->
            val allScopes = engine.editor.findAllScopes()
            allScopes.forEach { scope: String ->
                if (disabledScopeList.contains(scope)) {
                    engine.block.setScopeEnabled(block, scope, false)
                }
            }
        }
    }

    // Registers the sticker assets of the custom content in the engine
    fun addSticker(customAssetContentList: List<CustomAssetContent>) {
        // Only the first content entry whose id is the sticker source key is used; with no such
        // entry nothing is registered. Label and meta values are turned into strings through
        // string templates, because the engine definition takes string maps.
        customAssetContentList.find { it?.id == DefaultAssetSource.STICKER.key }?.assets?.forEach { asset ->
            val assetDefinition = AssetDefinition(
                id = asset.id,
                groups = asset.groups,
                label = asset.label.mapValues { entry -> "${entry.value}" },
                meta = asset.meta.mapValues { entry -> "${entry.value}" }
            )

            engine.asset.addAsset(
                sourceId = DefaultAssetSource.STICKER.key,
                asset = assetDefinition
            )

        }
    }

    //有機會出現重複資產問題，所以做以下處理：移除貼紙資產中重複的部分
    suspend fun removeDuplicatedSticker(customAssetContentList: List<CustomAssetContent>): Flow<FindAssetsResult?> = flow {
        customAssetContentList.find { it?.id == DefaultAssetSource.STICKER.key }?.let {

            // distinctBy keeps the first asset for each distinct groups list, so each group set is
            // queried once even if many assets share it.
            val distinctGroupAssetList =
                it.assets.distinctBy { distinctBy -> distinctBy.groups }
            distinctGroupAssetList.forEach { distinctGroupAsset ->
                LoggerUtil.devDebugLogger(
                    "CreativeEditorUtil",
                    "============================================="
                )
                LoggerUtil.devDebugLogger(
                    "CreativeEditorUtil",
                    "distinctGroupAsset.groups:" + distinctGroupAsset.groups
                )
                // perPage Int.MAX_VALUE with page 0 asks for every matching asset in a single
                // page, so one query per group set is enough.
                val result = engine.asset.findAssets(
                    sourceId = DefaultAssetSource.STICKER.key,
                    query = FindAssetsQuery(
                        groups = distinctGroupAsset.groups,
                        perPage = Int.MAX_VALUE,
                        page = 0
                    )
                )
                LoggerUtil.devDebugLogger("CreativeEditorUtil", "result:" + result)
                LoggerUtil.devDebugLogger("CreativeEditorUtil", "result.assets.size:" + result.assets.size)
                // Every asset the engine already holds in these groups is removed, whichever code
                // registered it.
                result.assets.forEach { resultAsset ->
                    this@CreativeEditorUtil.engine.asset.removeAsset(
                        sourceId = DefaultAssetSource.STICKER.key,
                        assetId = resultAsset.id
                    )
                }
                LoggerUtil.devDebugLogger(
                    "CreativeEditorUtil",
                    "============================================="
                )

                // One result is emitted per distinct group set. For example, five stickers spread
                // over two group lists give two emissions here.
                emit(result)
            }

        }


        // Null is emitted last in every case, even when no sticker entry exists, so a collector
        // can read it as the end of the removals.
        emit(null)
    }

    // Removes the typeface assets of each distinct group of the custom content
    suspend fun removeDuplicatedTypefaces(customAssetContentList: List<CustomAssetContent>): Flow<FindAssetsResult?> = flow {
        // Same steps as removeDuplicatedSticker, but it reads the typeface entry of the content
        // and works on the typeface source.
        customAssetContentList.find { it?.id == DefaultAssetSource.TYPEFACE.key }?.let { customAssetContent ->

            customAssetContent.assets.distinctBy { distinctBy -> distinctBy.groups }
                .forEach {
                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "============================================="
                    )
                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "distinctGroupAsset.groups:" + it.groups
                    )
                    val result = engine.asset.findAssets(
                        sourceId = DefaultAssetSource.TYPEFACE.key,
                        query = FindAssetsQuery(
                            groups = it.groups,
                            perPage = Int.MAX_VALUE,
                            page = 0
                        )
                    )
                    LoggerUtil.devDebugLogger("CreativeEditorUtil", "result:" + result)
                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "result.assets.size:" + result.assets.size
                    )
                    result.assets.forEach { resultAsset ->
                        engine.asset.removeAsset(
                            sourceId = DefaultAssetSource.TYPEFACE.key,
                            assetId = resultAsset.id
                        )
                    }
                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "============================================="
                    )

                    emit(result)
                }

        }


        // As in the sticker version, a closing null follows the per-group results.
        emit(null)
    }

    companion object {

        @Volatile
        private var INSTANCE: CreativeEditorUtil? = null

        /**
         * Double-checked locking: the unlocked read handles the usual case, and the read inside
         * synchronized stops two threads from each building an instance. After the first call, the
         * engine argument is ignored and the first instance is returned.
         */
        fun getInstance(engine: Engine) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = CreativeEditorUtil(engine)
                    INSTANCE = instance
                    instance
                }
            }


        //可增加新的字體，使用以下代碼
        private fun customTypeface(name: String, fontUrl: String): Typeface = Typeface(
            name = name,
            fonts = listOf(
                Font(
                    uri = Uri.parse(fontUrl),
                    subFamily = "NORMAL",
                    weight = FontWeight.NORMAL,
                    style = FontStyle.NORMAL
                )
            )
        )


        /**
         * Only builds a file URI under the app's private files directory; it does not create or
         * check the folder.
         */
        fun getAssetFolderBaseUri(context: Context): Uri =
            Uri.fromFile(File("${context.filesDir}/IMGLY-Assets-without-UL-2"))


        fun customAssetLibrary(
            context: Context,
            customAssetContentList: List<CustomAssetContent>
        ): AssetLibrary {
            // Starts from the default sticker category and is replaced step by step, because
            // dropSection and addSection return a new category rather than changing this one.
            var tempStickers = LibraryCategory.Stickers

            // With an empty content list, the default sticker sections are kept as they are.
            if (customAssetContentList.isNotEmpty()) {
                //drop default stickers
                if (tempStickers.content is LibraryContent.Sections) {
                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "sections.size: ${(tempStickers.content as LibraryContent.Sections).sections.size}"
                    )

                    (tempStickers.content as LibraryContent.Sections).sections.forEachIndexed { _, section ->
                        section.assetType
                        // The loop runs over the original section list, so section 0 is dropped
                        // once per original section. Three default sections give three drops and
                        // leave none. If the list is not empty but has no sticker entry, the
                        // defaults are removed and nothing is added back.
                        tempStickers = tempStickers.dropSection(0)
                    }

                    LoggerUtil.devDebugLogger(
                        "CreativeEditorUtil",
                        "sections.size: ${(tempStickers.content as LibraryContent.Sections).sections.size}"
                    )
                }


                // One section is added per distinct groups list of the sticker entry, so stickers
                // sharing the same groups fall into one section.
                customAssetContentList.find { it?.id == DefaultAssetSource.STICKER.key }?.assets?.distinctBy { it.groups }?.forEach { asset ->

                    val sectionTitle = try {
                        when {
                            // The title is chosen by a case-insensitive substring match on the
                            // first group only, checking the four built-in sticker paths and then
                            // the app's own section name in that order. For example, a first group
                            // ending in "…/category/Emoji" matches the emoji check and gets the
                            // emoji title.
                            asset.groups.first().lowercase()
                                .contains("""//ly.img.cesdk.stickers.doodle/category/doodle""".lowercase()) -> R.string.ly_img_editor_stickers_doodle
                            asset.groups.first().lowercase()
                                .contains("""//ly.img.cesdk.stickers.emoji/category/emoji""".lowercase()) -> R.string.ly_img_editor_stickers_emoji
                            asset.groups.first().lowercase()
                                .contains("""//ly.img.cesdk.stickers.emoticons/category/emoticons""".lowercase()) -> R.string.ly_img_editor_stickers_emoticons
                            asset.groups.first().lowercase()
                                .contains("""//ly.img.cesdk.stickers.hand/category/hand""".lowercase()) -> R.string.ly_img_editor_stickers_hands
                            asset.groups.first().lowercase().contains(
                                context.getString(com.dorvarix.android.up.R.string.ce_sticker_section_title_uubear)
                                    .lowercase()
                            ) -> com.dorvarix.android.up.R.string.ce_sticker_section_title_uubear
                            else -> com.dorvarix.android.up.R.string.ce_sticker_section_title_empty
                        }
                    } catch (_: Exception) {
                        // An empty groups list makes first() throw; that case, and any other
                        // exception, falls back to the empty title instead of stopping the library
                        // build.
                        com.dorvarix.android.up.R.string.ce_sticker_section_title_empty
                    }


                    // The section's groups are the asset's full groups list, so the section shows
                    // every sticker in those groups, not just this one asset.
                    tempStickers = tempStickers.addSection(
                        LibraryContent.Section(
                            titleRes = sectionTitle,
                            sourceTypes = listOf(AssetSourceType.Stickers),
                            groups = asset.groups,
                            assetType = AssetType.Sticker,
                        )
                    )
                }
            }


            // The images category also loses its first default section; the other categories use
            // the library defaults.
            val assetLibrary = AssetLibrary.getDefault(
                images = LibraryCategory.Images.dropSection(0),
                stickers = tempStickers
            )
            return assetLibrary


        }

        suspend fun openCeSDK(context: Context, ceTypeModel: CeTypeModel): Flow<File?> = flow {
            // The model is passed as a JSON string under "CE_TYPE_MODEL_STR", which the editor
            // activity has to read back under the same key.
            val intent = Intent(context, CustomCreativeEditorActivity::class.java)
            // runCatching swallows any serialization failure, so the activity still starts, just
            // without the model extra.
            runCatching {
                intent.putExtra(
                    "CE_TYPE_MODEL_STR",
                    InternalDeepLink.convertModelToJsonString(
                        model = ceTypeModel,
                        typeOfSrc = CeTypeModel::class.java
                    )
                )
            }

            // This suspends until the started activity finishes and returns its result code and
            // data.
            val activityResult = TedOnActivityResult.with(context)
                .startActivityForResult(intent)

            // Any result other than RESULT_OK, including cancellation, emits null.
            if (activityResult.resultCode != Activity.RESULT_OK) {
                emit(null)
            } else {
                // The path is read from the "OUTPUT_FILE_STR" extra. A missing extra falls back to
                // an empty path rather than null, so null comes only from an exception thrown
                // while the File is built.
                val outputFile: File? = try {
                    File(
                        activityResult.data?.extras?.getString(
                            "OUTPUT_FILE_STR"
                        ) ?: ""
                    )
                } catch (e: Exception) {
                    null
                }
                emit(outputFile)

            }


        }
    }
}
