/*
 * Holds the colours, lock flag, preview image and optional mask images of one clock theme;
 * identity rests on name alone, so two beans with the same name but different colours are equal
 * and hash alike.
 */
package app.clock2

data class ClockBean(
  val name: String,
  val themeColor: Int,
  val backgroundColor: Int,
  val fontColor: Int,
  val fontFlatColor: Int,
  val maskColor: Int,
  val dividerColor: Int,
  val shadowColor: Int,
  val isLock: Boolean,
  val previewResId: Int,
  val backgroundMask: Array<ImageMaskBean>?,
) {
  /**
   * Secondary constructor for themes that are never locked: isLock is set to false and
   * backgroundMask to null.
   */
  constructor (
    name: String,
    themeColor: Int,
    backgroundColor: Int,
    fontColor: Int,
    fontFlatColor: Int,
    maskColor: Int,
    dividerColor: Int,
    shadowColor: Int,
    previewResId: Int
  ) : this(name, themeColor, backgroundColor, fontColor, fontFlatColor, maskColor,
    dividerColor, shadowColor, false, previewResId, null)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    return name == (other as ClockBean).name
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  /** The accent of a clock theme is its mask colour, and its tint the colour of its digits. */
  val accentColor: Int get() = maskColor
  val tintColor: Int get() = fontColor
}
