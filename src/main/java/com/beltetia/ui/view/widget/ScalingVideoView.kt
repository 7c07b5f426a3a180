/*
 * A VideoView that sizes itself from the video's own dimensions using one of three scale modes.
 * The prepared-listener wrapper records the video size and asks for a new layout. onMeasure then
 * compares the video's aspect with the space offered and writes the result into both the layout
 * params and the measured size.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

class ScalingVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    enum class ScaleType {
        FIT_CENTER,
        CENTER_CROP,
        FILL;
    }

    private var videoWidth = 0
    private var videoHeight = 0
    private var mediaPlayer: MediaPlayer? = null
    private var baseWidth = 0
    private var baseHeight = 0
    private var hasBaseSize = false

    /**
     * Changing the mode re-runs measure, so the new scaling applies to a video that is already
     * prepared.
     */
    var scaleType: ScaleType = ScaleType.CENTER_CROP
        set(value) {
            field = value
            if (hasBaseSize) {
                layoutParams?.let {
                    it.width = baseWidth
                    it.height = baseHeight
                }
            }
            requestLayout()
            invalidate()
        }

    init {
        // Installs the size-tracking wrapper even when no listener is given
        setOnPreparedListener(MediaPlayer.OnPreparedListener { })
    }


    public final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Zero means no video is prepared yet, and this check also keeps the ratio below from
        // dividing by zero.
        if (videoWidth == 0 || videoHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // These two hold the size offered by the parent. Of the next two ratios, the first is that
        // size's aspect and the second is the video's aspect.
        val videoWidthToScreenRatio = View.getDefaultSize(0, widthMeasureSpec).toFloat()
        val videoHeightToScreenRatio = View.getDefaultSize(0, heightMeasureSpec).toFloat()

        val videoWidthToHeightRatio = videoWidthToScreenRatio / videoHeightToScreenRatio
        val screenWidthToHeightRatio = videoWidth.toFloat() / videoHeight

        val params: ViewGroup.LayoutParams = layoutParams
        if (!hasBaseSize) {
            baseWidth = params.width
            baseHeight = params.height
            hasBaseSize = true
        }
        when (scaleType) {
            ScaleType.CENTER_CROP -> {
                // Example: a 1080x1920 area (0.5625) with a 1920x1080 video (1.78) takes the else
                // branch and gives 3413x1920, so the height fits and the sides overflow.
                if (screenWidthToHeightRatio < videoWidthToHeightRatio) {
                    params.width = videoWidthToScreenRatio.toInt()
                    params.height = (videoWidthToScreenRatio / screenWidthToHeightRatio).toInt()
                } else {
                    params.width = (videoHeightToScreenRatio * screenWidthToHeightRatio).toInt()
                    params.height = videoHeightToScreenRatio.toInt()
                }
                layoutParams = params
                setMeasuredDimension(params.width, params.height)
            }

            ScaleType.FIT_CENTER -> {
                // The same example gives 1080x607 here: the width fits and the whole frame stays
                // inside the area.
                if (screenWidthToHeightRatio < videoWidthToHeightRatio) {
                    params.width = (videoHeightToScreenRatio * screenWidthToHeightRatio).toInt()
                    params.height = videoHeightToScreenRatio.toInt()
                } else {
                    params.width = videoWidthToScreenRatio.toInt()
                    params.height = (videoWidthToScreenRatio / screenWidthToHeightRatio).toInt()
                }
                layoutParams = params
                setMeasuredDimension(params.width, params.height)
            }

            ScaleType.FILL -> {
                // Stretches to the offered size and ignores the video's aspect.
                params.width = videoWidthToScreenRatio.toInt()
                params.height = videoHeightToScreenRatio.toInt()
                layoutParams = params
                setMeasuredDimension(videoWidthToScreenRatio.toInt(), videoHeightToScreenRatio.toInt())
            }
        }
    }



    override fun setOnPreparedListener(onPreparedListener: MediaPlayer.OnPreparedListener?) {
        // Every listener, including the empty one from init, is wrapped so that the size is
        // captured and a relayout is requested before the caller's callback runs.
        super.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp ->
            mediaPlayer = mp
            videoWidth = mp.videoWidth
            videoHeight = mp.videoHeight
            requestLayout()
            invalidate()
            onPreparedListener?.onPrepared(mp)
        })
    }

}
