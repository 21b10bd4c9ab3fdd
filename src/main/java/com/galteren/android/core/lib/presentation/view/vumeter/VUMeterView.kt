package com.galteren.android.core.lib.presentation.view.vumeter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.galteren.android.core.lib.R

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

/**
 * Custom View implementation for the audio VUMeter ui.
 */
class VUMeterView : LinearLayout {

  private var barCount = 3
  private var minAudioValue: Int = 0
  /**
   * update needs maxAudioValue above minAudioValue. Both default to 0, and normalize divides by
   * their difference.
   */
  private var maxAudioValue: Int = 0

  private var view: View? = null
  private var vuMeterUnitList: MutableList<View>? = null
  private var colorList: MutableList<UnitColor>? = null

  private var greenBarColor: Int = 0
  private var yellowBarColor: Int = 0
  private var redBarColor: Int = 0
  private var emptyBarColor: Int = 0

  private var vuMeterHandler: Handler? = null
  private var previousVolume: Int = 0

  private enum class UnitColor {
    GREEN, YELLOW, RED
  }

  /**
   * Lowers the last shown volume by VOLUME_DECREASE and redraws, until it reaches minAudioValue.
   * update then reposts this every 10 ms while the volume stays above 0.
   */
  private val autoUpdater = Runnable {
    var volume = previousVolume
    if (volume > 0 && volume > minAudioValue) {
      volume -= VOLUME_DECREASE
      update(volume, true)
    }
  }

  /**
   * Builds no units, and min and max stay 0. So update without autoDecreaseMode clamps every value
   * to 0 and changes nothing.
   */
  constructor(context: Context) : super(context) {}

  /**
   * Constructor
   *
   * @param context App/Activity Context.
   * @param barCount Number of bars, used only if greater than the minimum.
   * @param minAudioValue Lowest audio value.
   * @param maxAudioValue Highest audio value.
   * @param id Id of the view.
   */
  constructor(context: Context, barCount: Int, minAudioValue: Int, maxAudioValue: Int, id: Int) : super(context) {
    this.vuMeterUnitList = ArrayList()
    this.colorList = ArrayList()
    this.vuMeterHandler = Handler()

    // Counts at or below MINIMUM_BAR_COUNT keep the default of 3, here and for the barCount
    // attribute.
    if (barCount > MINIMUM_BAR_COUNT) {
      this.barCount = barCount
    }

    this.minAudioValue = minAudioValue
    this.maxAudioValue = maxAudioValue

    this.id = id

    setUI(context)
  }

  /**
   * Constructor
   *
   * @param context App/Activity Context.
   * @param attrs Attribute Set.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    this.vuMeterUnitList = ArrayList()
    this.colorList = ArrayList()
    this.vuMeterHandler = Handler()

    val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VUMeterView, 0, 0)

    try {
      val totalBarCount = a.getInteger(R.styleable.VUMeterView_barCount, MINIMUM_BAR_COUNT)

      if (totalBarCount > MINIMUM_BAR_COUNT) {
        barCount = totalBarCount
      }
      minAudioValue = a.getInteger(R.styleable.VUMeterView_minAudioValue, 0)
      maxAudioValue = a.getInteger(R.styleable.VUMeterView_maxAudioValue, 0)
    } finally {
      // Recycled in finally, so the TypedArray is released even if a read throws.
      a.recycle()
    }

    setUI(context)
  }

  /**
   * Set the UI for the vu meter.
   *
   * @param context App/Activity Context.
   */
  private fun setUI(context: Context) {
    greenBarColor = context.resources.getColor(R.color.tealish_green)
    yellowBarColor = context.resources.getColor(R.color.macaroni_progress)
    redBarColor = context.resources.getColor(R.color.lipstick_red)
    emptyBarColor = context.resources.getColor(R.color.md_white_1000)

    //loop through the bar count to create each unit.
    for (vuMeterUnit in 0 until barCount) {
      val vuMeterUnitParams = LinearLayout.LayoutParams(getDimensionInInt(R.dimen.ec_vu_meter_unit_width),
              getDimensionInInt(R.dimen.ec_vu_meter_unit_height))
      vuMeterUnitParams.leftMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
      vuMeterUnitParams.rightMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
      vuMeterUnitParams.topMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)
      vuMeterUnitParams.bottomMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing)

      // context must be an Activity: the cast fails otherwise, and findUnusedId searches that
      // Activity's views.
      val inflater = (context as Activity).layoutInflater
      // Inflated without a parent, so the layout's own params are ignored and replaced by
      // vuMeterUnitParams in addView.
      this.view = inflater.inflate(R.layout.ec_vu_meter_unit, null, false)

      //give the unit an id that is not yet used in the activity.
      view!!.id = findUnusedId(this.id, context)

      vuMeterUnitList!!.add(view!!)

      this.addView(view, vuMeterUnitParams)
    }

    //This will show the normal status of the VU Meter.
    //green bar (everything is normal)
    //yellow bar (high)
    //red bar (too high)
    assignColors()
  }

  /**
   * This will build the colors for the bars.
   * This will find a number base on ratio to test.
   * Will count the number of green, yellow and red bars to be used to lead colorList assignments.
   */
  private fun assignColors() {

    //calculate how many of each colors will be used to pass to colorList.
    var nonAssignedColorTotalVal = barCount - MINIMUM_BAR_COUNT

    //trial test ratio of unit counts for 60-30-10%
    nonAssignedColorTotalVal = computeAndSaveColorCount(nonAssignedColorTotalVal, UnitColor.GREEN, 0.6f)
    nonAssignedColorTotalVal = computeAndSaveColorCount(nonAssignedColorTotalVal, UnitColor.YELLOW, 0.3f)
    nonAssignedColorTotalVal = computeAndSaveColorCount(nonAssignedColorTotalVal, UnitColor.RED, 0.1f)
  }

  /**
   * Gives the color one unit plus up to ceil(barCount × ratio) − 1 more, capped by what is left,
   * and returns the remainder. For 8 bars, 5 are left after the base three. Green takes 4 more (5
   * total), leaving 1. Yellow wants 2 but takes 1 (2 total). Red gets 1. That gives 5+2+1.
   */
  private fun computeAndSaveColorCount(_nonAssignedColorTotalVal: Int, color: UnitColor, ratioForColor: Float): Int {
    var nonAssignedColorTotalVal = _nonAssignedColorTotalVal
    // Every color gets at least one unit even when nothing is left, so colorList never exceeds
    // barCount.
    var greenCount = 1
    if (nonAssignedColorTotalVal > 0) {
      val testCount = Math.ceil((barCount * ratioForColor).toDouble()).toInt() - 1
      greenCount += if (testCount > nonAssignedColorTotalVal) nonAssignedColorTotalVal else testCount
      // Only the extra units come out of the remainder.
      nonAssignedColorTotalVal -= greenCount - 1
    }
    addToColorList(color, greenCount)
    return nonAssignedColorTotalVal
  }

  /**
   * This will assign the color for the unit base on what
   * is the designated color to be used and the
   * total times it will be assigned.
   *
   * @param color The color that will be assigned.
   * @param colorCountVal Total times the color will be assigned.
   */
  private fun addToColorList(color: UnitColor, colorCountVal: Int) {
    var colorCountVal = colorCountVal
    while (colorCountVal > 0) {
      colorList!!.add(color)
      colorCountVal--
    }
  }

  /**
   * This will adjust the unit's color base on the phone audio.
   *
   * @param value The value of the volume
   * @param autoDecreaseMode Whether the call comes from the automatic decrease.
   */
  @JvmOverloads
  fun update(value: Int, autoDecreaseMode: Boolean = false) {
    var volume = value
    volume = adjustToRange(volume)

    //Since we have an auto decreased history updater,
    //if there is an actual volume, we remove the previous
    //auto-decreased animation.
    val actualVolumeIndicatesGrowth = volume > previousVolume
    // A louder reading cancels the pending auto-decrease; this clears every message on this view's
    // handler. Quieter real readings are ignored, and the display only falls through the
    // auto-decrease.
    if (actualVolumeIndicatesGrowth) {
      vuMeterHandler?.removeCallbacksAndMessages(null)
    }

    //if the actual detected volume is greater than the last value,
    //update the color, or if volume level is decreasing was decreased automatically.
    if (actualVolumeIndicatesGrowth || autoDecreaseMode) {
      //keep the last value.
      previousVolume = volume

      //change the volume into normalized limit.
      val normalizedVolume = normalize(volume, minAudioValue, maxAudioValue, 0, barCount)
      // With a 0..100 range on 8 bars, volume 47 normalizes to 3.8. That gives three full bars,
      // and the fourth is blended at an alpha near 200 from the 0.8 fraction.
      val normalizedVolumeInt = normalizedVolume.toInt()
      val normalizedVolumeDecimal = normalizedVolume % 1

      //convert the decimal part back into a float.
      val decimalVolumeWholeNumber = BigDecimal(normalizedVolumeDecimal.toDouble()).toFloat()
      //change the decimal part into a whole percentage value.
      val decimalVolumeDecimalIntPercentage = (decimalVolumeWholeNumber * 100).toInt()
      //change the percentage into an alpha value.
      val decimalVolumeDecimalIntLimit = normalize(decimalVolumeDecimalIntPercentage, 0, 100, 0, ALPHA_VALUE_OPAQUE).toInt()

      //check the unit-bars from bottom to up, to adjust the color accordingly.
      //one loop, and decide if inactive or active color should be used.
      for (vuMeterCount in 0 until barCount) {
        this.view = vuMeterUnitList!![vuMeterCount]

        // Unit i is lit when i is below the whole part.
        if (normalizedVolumeInt - 1 >= vuMeterCount) {
          setUnitBackground(this.view!!, getColor(vuMeterCount))
        } else {
          setUnitBackground(this.view!!, emptyBarColor)
        }
      }

      //check if the decimal part has value, that means we need to put transparency.
      //check the inactive or active color of the unit-bar that needs transparency.
      if (decimalVolumeDecimalIntLimit != 0) {
        // A fraction exists only below barCount, so normalizedVolumeInt indexes a real unit here.
        val colorToCompute = getColor(normalizedVolumeInt)
        //set the transparency effect.
        val currentBarColor = combineColors(colorToCompute, emptyBarColor, decimalVolumeDecimalIntLimit)

        this.view = vuMeterUnitList!![normalizedVolumeInt]

        setUnitBackground(this.view!!, Color.rgb(Color.red(currentBarColor),
                Color.green(currentBarColor), Color.blue(currentBarColor)))
      }

      invalidate()

      //We have the auto decreasing history for the case where
      //the actual volume we are getting will start to stutter (repeated same value)
      //This history is designed to decrease 4 units at a time,
      //to make the filled up units gradually more worthy of looking at.
      decreaseVolumeGradually(volume)
    }
  }

  /**
   * This will adjust the incoming volume so it will only be within the set maximum and minimum.
   *
   * @param volume Incoming volume value.
   * @return The limit volume value.
   */
  private fun adjustToRange(_volume: Int): Int {
    var volume = _volume
    if (volume < minAudioValue) {
      volume = minAudioValue
    }
    if (volume > maxAudioValue) {
      volume = maxAudioValue
    }
    return volume
  }

  /**
   * If the value detected is still non-zero,
   * we apply the auto decrease
   * and then call this again if still not zero.
   *
   * @param vol value to decrease
   */
  private fun decreaseVolumeGradually(vol: Int) {
    if (vol > 0) {
      // Each round waits 10 ms. Dropping by 4, a 0..100 scale empties in 25 rounds, about 250 ms.
      vuMeterHandler!!.postDelayed(autoUpdater, 10)
    }
  }

  /**
   * This will clear the vu meter.
   */
  fun clear() {
    if (vuMeterUnitList != null) {
      if (!vuMeterUnitList!!.isEmpty()) {
        for (vuMeterCount in vuMeterUnitList!!) {
          setUnitBackground(vuMeterCount, emptyBarColor)
        }
      }
    }
    // Resetting lets the next non-zero reading count as growth and repaint.
    previousVolume = 0
  }

  /**
   * This will set the background color.
   *
   * @param obj      The background reference.
   * @param tempRGB The color to be used.
   */
  private fun setUnitBackground(obj: View, tempRGB: Int) {
    //coloring the background of the meter unit
    val tempDr = obj.background as GradientDrawable
    tempDr.setColor(tempRGB)
  }

  /**
   * This will blend the color you pass over the base color.
   *
   * @param color1     The color to be used for the top background.
   * @param color2     The color to be used for the base background.
   * @param percentage Alpha of the top color, from 0 to 255.
   * @return The opaque blended color.
   */
  private fun combineColors(color1: Int, color2: Int, percentage: Int): Int {
    //to calculate the trasparency in decimal value.
    val ratio = percentage / ALPHA_VALUE_OPAQUE.toFloat()

    val r1 = Color.red(color1)
    val g1 = Color.green(color1)
    val b1 = Color.blue(color1)

    val r2 = Color.red(color2)
    val g2 = Color.green(color2)
    val b2 = Color.blue(color2)

    // Linear blend by alpha/255: at 200 the result is about 78% top color and 22% base.
    val r = (r1 * ratio + r2 * (1 - ratio)).toInt()
    val g = (g1 * ratio + g2 * (1 - ratio)).toInt()
    val b = (b1 * ratio + b2 * (1 - ratio)).toInt()

    return Color.rgb(r, g, b)
  }

  /**
   * This will get the color to be used.
   *
   * @param index The Index of the list to be translate.
   * @return The color id.
   */
  private fun getColor(index: Int): Int {
    val color = colorList!![index]
    return when (color) {
      UnitColor.GREEN -> greenBarColor
      UnitColor.YELLOW -> yellowBarColor
      UnitColor.RED -> redBarColor
    }
  }

  /**
   * This will normalize the volume with the corresponding value that is set.
   *
   * @param unNormalizedNumber The current volume value.
   * @param minValue           The minimum set value of the volume.
   * @param maxValue           The maximum set value of the volume.
   * @param minNormalizedValue The minimum set value for the normalization.
   * @param maxNormalizedValue The maximum set value for the normalization.
   * @return The normalized value of the volume.
   */
  private fun normalize(unNormalizedNumber: Int, minValue: Int, maxValue: Int,
                        minNormalizedValue: Int, maxNormalizedValue: Int): Float {

    val unNorm = BigDecimal((unNormalizedNumber - minValue) * (maxNormalizedValue - minNormalizedValue))
    // Keeps two significant digits, rounding half up: 3.76 becomes 3.8 and 201.45 becomes 200, and
    // from 10 on the fraction is lost. Equal max and min divide by zero and throw
    // ArithmeticException.
    val finalNorm = unNorm.divide(BigDecimal(maxValue - minValue), MathContext(2, RoundingMode.HALF_UP))
    return finalNorm.toFloat()
  }

  /**
   * This will get the dimension value by resource id.
   *
   * @param resourceName The resource id of the value.
   * @return The value of the resource.
   */
  private fun getDimensionInInt(resourceName: Int): Int {
    return resources.getDimension(resourceName).toInt()
  }

  /**
   * This will find the unused id for our VUMeter.
   * We start right after 1000 so we avoid conflict.
   *
   * @param excludedId Id that should be excluded in the computation.
   * @param activity   Activity/Context of the screen.
   * @return This will return the unused id for the view.
   */
  private fun findUnusedId(excludedId: Int, activity: Activity): Int {
    // Tries ids upward from 1001, skipping excludedId and any id already found in the Activity.
    return generateSequence(1001, { it + 1 }).first {
      activity.findViewById<View>(it) == null && excludedId != it
    }
  }

  override fun onVisibilityChanged(changedView: View, visibility: Int) {
    super.onVisibilityChanged(changedView, visibility)
    // The meter is emptied each time the view becomes visible.
    if (visibility == View.VISIBLE) {
      clear()
    }
  }

  companion object {

    private const val ALPHA_VALUE_TRANSPARENT = 0
    private const val ALPHA_VALUE_OPAQUE = 255

    private const val MINIMUM_BAR_COUNT = 3

    /**
     * VOLUME_DECREASE value by which the volume is lowered in each automatic round.
     * Should not fall below 1, else the volume will never decrease.
     */
    private const val VOLUME_DECREASE = 4
  }
}
