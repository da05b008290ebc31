/*
 * Lists the four fixed crop shapes the picker offers. Each gives a uCrop AspectRatio with its
 * title and X/Y parts, plus the width-to-height quotient taken from them.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker

import com.yalantis.ucrop.model.AspectRatio

enum class ImagePickerRatio {

    Ratio1x1 {
        override val aspectRatio: AspectRatio
            get() = AspectRatio("1:1", 1f, 1f)

        override val aspectRatioInFloat: Float
            get() = aspectRatio.aspectRatioX/aspectRatio.aspectRatioY

    },

    Ratio3x4 {
        override val aspectRatio: AspectRatio
            get() = AspectRatio("3:4", 3f, 4f)

        override val aspectRatioInFloat: Float
            get() = aspectRatio.aspectRatioX/aspectRatio.aspectRatioY

    },

    Ratio4x3 {
        override val aspectRatio: AspectRatio
            get() = AspectRatio("4:3", 4f, 3f)

        override val aspectRatioInFloat: Float
            get() = aspectRatio.aspectRatioX/aspectRatio.aspectRatioY

    },

    Ratio4x5 {
        override val aspectRatio: AspectRatio
            get() = AspectRatio("4:5", 4f, 5f)

        // For 4:5 this is 4f / 5f = 0.8, a shape narrower than it is tall.
        override val aspectRatioInFloat: Float
            get() = aspectRatio.aspectRatioX/aspectRatio.aspectRatioY

    };

    /**
     * Each constant's getter builds a new AspectRatio on every read instead of caching one.
     */
    abstract val aspectRatio: AspectRatio

    abstract val aspectRatioInFloat: Float

}
