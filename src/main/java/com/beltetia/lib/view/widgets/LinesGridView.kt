/*
 * Draws only the inner dividing lines of a rows-by-cols grid stretched over the view, using one
 * shared Paint for stroke width and color. The grid size comes from the gridSize attribute or from
 * either setGridSize overload. Both overloads keep each count at 1 or more. The lineWidth and
 * lineColor setters refresh the paint and then redraw.
 */
package com.beltetia.lib.view.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.beltetia.lib.R

/**
 * A simple view that draws a grid of lines over its area.
 * The grid is configured with the gridSize attribute in "rows:cols" format.
 */
class LinesGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Row and column counts change only through parseGridSize or setGridSize, and always stay at 1
     * or more.
     */
    var gridRows = 3
        private set
    var gridCols = 3
        private set
    var lineWidth = 2f
        set(value) {
            field = value
            updatePaint()
            invalidate()
        }
    var lineColor = Color.BLACK
        set(value) {
            field = value
            updatePaint()
            invalidate()
        }

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * paint is declared above this block, so the lineWidth and lineColor setters called here can
     * already update it.
     */
    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.LinesGridView)
            val gridSizeString = typedArray.getString(R.styleable.LinesGridView_gridSize)
            parseGridSize(gridSizeString ?: "3:3")
            lineWidth = typedArray.getDimension(R.styleable.LinesGridView_lineWidth, 2f)
            lineColor = typedArray.getColor(R.styleable.LinesGridView_lineColor, Color.BLACK)
            typedArray.recycle()
        }
        updatePaint()
    }

    /**
     * Sets the grid size from a string in "rows:cols" format.
     * @param gridSize A string like "3:3"
     */
    fun setGridSize(gridSize: String) {
        parseGridSize(gridSize)
        invalidate()
    }

    private fun parseGridSize(gridSize: String) {
        try {
            val parts = gridSize.split(":")
            // Input without exactly one colon, such as "3" or "1:2:3", leaves the current counts
            // unchanged.
            if (parts.size == 2) {
                // "0:5" gives 1 row and 5 columns. If rows parse but columns fail, as in "4:x",
                // the catch resets both counts to 3.
                gridRows = parts[0].toInt().coerceAtLeast(1)
                gridCols = parts[1].toInt().coerceAtLeast(1)
            }
        } catch (e: NumberFormatException) {
            // Ignore, and use default values
            gridRows = 3
            gridCols = 3
        }
    }

    private fun updatePaint() {
        paint.strokeWidth = lineWidth
        paint.color = lineColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        // Nothing is drawn until layout has given the view a size.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return
        }

        // Draw vertical lines
        val colWidth = viewWidth / gridCols
        // Starting at 1 and stopping before gridCols skips the outer edges: a width of 300 with 3
        // columns draws lines at x=100 and x=200 only.
        for (i in 1 until gridCols) {
            val x = i * colWidth
            canvas.drawLine(x, 0f, x, viewHeight, paint)
        }

        // Draw horizontal lines
        val rowHeight = viewHeight / gridRows
        for (i in 1 until gridRows) {
            val y = i * rowHeight
            canvas.drawLine(0f, y, viewWidth, y, paint)
        }
    }

    /**
     * Sets the grid dimensions.
     * @param rows The number of rows in the grid.
     * @param cols The number of columns in the grid.
     */
    fun setGridSize(rows: Int, cols: Int) {
        // This overload cannot fail to parse, so zero or negative values simply become 1.
        gridRows = rows.coerceAtLeast(1)
        gridCols = cols.coerceAtLeast(1)
        invalidate()
    }
}
