// Stand-in for kotlinx.android.synthetic.main.item_tv_channel_video.view, the view accessors that
// the Kotlin Android Extensions plugin (gone since Kotlin 1.8, no artifact) generated for the
// layout item_tv_channel_video: each looks its view up by id under the given view.
package kotlinx.android.synthetic.main.item_tv_channel_video.view

import android.view.View
import android.widget.TextView
import com.dorvarix.android.up.R
import com.facebook.drawee.view.SimpleDraweeView

val View.tvCVTypeName: TextView get() = findViewById<TextView>(R.id.tvCVTypeName)!!
val View.tvCVTitle: TextView get() = findViewById<TextView>(R.id.tvCVTitle)!!
val View.tvCVSubTitle: TextView get() = findViewById<TextView>(R.id.tvCVSubTitle)!!
val View.tvCVImage: SimpleDraweeView get() = findViewById<SimpleDraweeView>(R.id.tvCVImage)!!
val View.videoTimeLayout: View get() = findViewById<View>(R.id.videoTimeLayout)!!
val View.video_icon: TextView get() = findViewById<TextView>(R.id.video_icon)!!
val View.videoTime: TextView get() = findViewById<TextView>(R.id.videoTime)!!
