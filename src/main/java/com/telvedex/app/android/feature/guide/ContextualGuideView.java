/*
 * Overlay view that paints a solid background and cuts shapes out of it over each highlight
 * target. It then draws a curved arrow from the guide text to the area covering all targets, and
 * draws the text. Configuration arrives through setHighlightType, setupArrow and setupText.
 * Geometry is computed only in onMeasure: text size and position, arrow offsets, path and
 * arrowhead matrix. It is cached in the point, path, rect and matrix fields, which onDraw only
 * paints, so settings changed after a measure pass show up at the next one.
 */
package com.telvedex.app.android.feature.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.databinding.DataBindingUtil;

import com.telvedex.app.android.R;
import com.telvedex.app.android.core.util.DensityUtils;
import com.telvedex.app.android.core.framework.serialization.BitmapHolder;
import com.telvedex.app.android.core.framework.serialization.RectFHolder;
import com.telvedex.app.android.databinding.TextItemBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContextualGuideView extends View {
  /**
   * Distance that moves the arrow's ends away from their anchors; see computeArrowOffsets.
   */
  private float arrowMargin;
  private int backgroundColor;
  @NotNull private final Rect drawingRect;
  /**
   * Union of all target rectangles, where the arrow ends; it only grows, since setHighlightType
   * never resets it.
   */
  @NotNull private final RectF highlightBounds;
  @Nullable private GuideTargetSpec highlightType;

  /**
   * Set to XOR in the constructor, so shapes drawn with it cancel the opaque background and leave
   * holes over the targets.
   */
  @NotNull private final Paint fillPaint;
  private final float padding;
  @NonNull private final TextView guideText;
  private final Paint strokePaint;
  @NotNull private final Matrix arrowMatrix;
  @Nullable private ArrowConfig arrowConfig;
  private final Path roundRectPath;

  private Bitmap arrowHead;
  private PointF arrowEnd;
  @NotNull private final Path arrowPath;
  private PointF arrowStart;
  /**
   * Quadratic Bézier control point between arrowStart and arrowEnd, recomputed in updateArrowPath.
   */
  private PointF arrowControl;

  private TextConfig textConfig;
  /**
   * How far, in pixels, the control point sits from the start-end midpoint (48dp).
   */
  private final float curveOffset;

  /**
   * Vertical nudges applied to the arrow's start and end anchors; startOffset is always the
   * negation of endOffset.
   */
  private final PointF startOffset;
  private final PointF endOffset;

  private final float cornerRadius;

  /**
   * Mask 4 makes the delegating constructor pass 0 as defStyleAttr while keeping attrs.
   */
  public ContextualGuideView(@NotNull Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  @NonNull
  private final TextView createGuideText(Context context) {
    // Inflated with no parent and not attached, so this view measures, lays out and draws the
    // TextView itself.
    TextItemBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.view_contextual_guide_text,
      null,
      false);
    TextView guideTextView = binding.textView;
    Intrinsics.checkNotNullExpressionValue(guideTextView, "binding.guideTextView");
    return guideTextView;
  }

  @SuppressLint("Range")
  private final void measureText(int width) {
    int widthMeasureSpec;
    TextConfig config = this.textConfig;
    if (config != null) {
      // Text width is the configured horizontal fraction of the view width; e.g. width 1080 with
      // start 0.1 and end 0.9 gives an exact 864px.
      int textWidth = (int)((float)width * (config.getTextEnd() - config.getTextStart()));
      int exactlyMode = MeasureSpec.EXACTLY;
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(textWidth, exactlyMode);
    } else {
      // Without a text config, the text is measured at zero width.
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY);
    }

    int wrapHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    int heightMode = MeasureSpec.UNSPECIFIED;
    // Height is UNSPECIFIED, so the text grows to fit all its wrapped lines.
    int measuredHeightSpec = MeasureSpec.makeMeasureSpec(wrapHeight, heightMode);
    guideText.measure(widthMeasureSpec, measuredHeightSpec);
    TextView textView = guideText;
    // Laying out at the origin gives the TextView real bounds so draw can paint it; onDraw
    // translates the canvas to the final position.
    textView.layout(0, 0, guideText.getMeasuredWidth(), guideText.getMeasuredHeight());
  }

  private final void placeAtAnchor(PointF point, RectF rectF, ArrowAnchor anchor) {
    // Without an anchor, the point falls back to the origin.
    if (anchor == null) {
      point.set(0.0F, 0.0F);
      return;
    }
    switch (anchor) {
      case TOP_LEFT:
        point.set(rectF.left, rectF.top);
        return;
      case TOP_LEFT_CENTER:
        // Quarter positions: for left 100 and width 200, the left and right quarter variants land
        // at x 150 and 250, and the centre variants at 200.
        point.set(rectF.left + rectF.width() / (float)4, rectF.top);
        return;
      case TOP_CENTER:
        point.set(rectF.left + rectF.width() / (float)2, rectF.top);
        return;
      case TOP_RIGHT_CENTER:
        point.set(rectF.left + rectF.width() / (float)4 * (float)3, rectF.top);
        return;
      case TOP_RIGHT:
        point.set(rectF.right, rectF.top);
        return;
      case RIGHT_CENTER:
        point.set(rectF.right, rectF.top + rectF.height() / (float)2);
        return;
      case BOTTOM_RIGHT:
        point.set(rectF.right, rectF.bottom);
        return;
      case BOTTOM_RIGHT_CENTER:
        point.set(rectF.left + rectF.width() / (float)4 * (float)3, rectF.bottom);
        return;
      case BOTTOM_CENTER:
        point.set(rectF.left + rectF.width() / (float)2, rectF.bottom);
        return;
      case BOTTOM_LEFT_CENTER:
        point.set(rectF.left + rectF.width() / (float)4, rectF.bottom);
        return;
      case BOTTOM_LEFT:
        point.set(rectF.left, rectF.bottom);
        return;
      case LEFT_CENTER:
        point.set(rectF.left, rectF.top + rectF.height() / (float)2);
        return;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  private final void placeWithOffset(PointF point, RectF rectF, ArrowAnchor anchor, PointF offset) {
    // Only the offset's y component is applied here.
    placeAtAnchor(point, rectF, anchor);
    point.offset(0.0F, offset.y);
  }

  // The control point lies on the perpendicular through the midpoint, on the side given by the curve type.
  private final void computeControlPoint(PointF controlPoint, PointF start, PointF end) {
    float dx = end.x - start.x;
    float dy = end.y - start.y;
    ArrowConfig config = this.arrowConfig;
    ArrowCurveType curveType = config != null ? config.getArrowCurveType() : null;
    PointF normal;

    if (curveType != null) {
      switch (curveType) {
        case CLOCKWISE:
          normal = new PointF(dy, -dx);
          break;
        case COUNTER_CLOCKWISE:
          normal = new PointF(-dy, dx);
          break;
        default:
          normal = new PointF(0.0F, 0.0F);
      }
    } else {
      normal = new PointF(0.0F, 0.0F);
    }

    // The unit normal, scaled by curveOffset, is added to the chord midpoint. Example: start
    // (0,0), end (100,0) and CLOCKWISE give normal (0,-100) and unit (0,-1). With curveOffset 144
    // the control point is (50,-144), so the curve bows upward on screen; COUNTER_CLOCKWISE gives
    // (50,144).
    PointF centerPoint = new PointF(normal.x / normal.length(), normal.y / normal.length());
    float divisor = (float)2;
    PointF midPoint = new PointF((start.x + end.x) / divisor, (start.y + end.y) / divisor);
    PointF offsetPoint = new PointF(centerPoint.x * curveOffset, centerPoint.y * curveOffset);

    PointF copy = new PointF(midPoint.x, midPoint.y);
    copy.offset(offsetPoint.x, offsetPoint.y);

    controlPoint.set(copy);
  }

  private final void updateArrowPath(Rect targetRect) {
    // The arrow starts on the text's drawing rectangle and ends on the union of all highlight
    // targets.
    placeWithOffset(this.arrowStart, new RectF(targetRect), arrowConfig != null ? arrowConfig.getStartingAnchor() : null, this.startOffset);

    RectF bounds = this.highlightBounds;
    placeWithOffset(this.arrowEnd, bounds, arrowConfig != null ? arrowConfig.getEndingAnchor() : null, this.endOffset);

    computeControlPoint(this.arrowControl, this.arrowStart, this.arrowEnd);

    this.arrowPath.reset();

    this.arrowPath.moveTo(this.arrowStart.x, this.arrowStart.y);
    // A single quadratic curve; its end tangent runs from the control point to arrowEnd, which
    // computeArrowAngle relies on.
    this.arrowPath.quadTo(this.arrowControl.x, this.arrowControl.y, this.arrowEnd.x, this.arrowEnd.y);
  }

  private final float computeArrowAngle() {
    // Angle of the curve's end tangent in degrees, in screen coordinates with y down; e.g. control
    // (0,0) and end (10,10) give 45.
    return (float) Math.toDegrees((float) Math.atan2(this.arrowEnd.y - this.arrowControl.y, this.arrowEnd.x - this.arrowControl.x));
  }

  private final void updateArrowMatrix() {
    this.arrowMatrix.reset();
    float angle = computeArrowAngle();
    // Translating first places the bitmap's right edge, vertically centred by integer halving of
    // the height, on arrowEnd. Rotating about arrowEnd then turns the head along the tangent
    // without moving its tip.
    this.arrowMatrix.setTranslate(this.arrowEnd.x - (float)this.arrowHead.getWidth(), this.arrowEnd.y - this.arrowHead.getHeight() / 2);
    this.arrowMatrix.postRotate(angle, this.arrowEnd.x, this.arrowEnd.y);

  }

  private final void updateTextBounds(int width, int height) {
    // Starting from the text's own drawing rect keeps the rectangle meaningful when no text config
    // is set.
    this.guideText.getDrawingRect(this.drawingRect);
    TextConfig config = this.textConfig;
    if (config != null) {
      // Fractions become pixels; e.g. height 1920 and textTop 0.25 give top 480. The bottom is top
      // plus the measured text height, so measureText must already have run.
      int top = (int)(config.getTextTop() * (float)height);
      this.drawingRect.set((int)(config.getTextStart() * (float)width), top, (int)(config.getTextEnd() * (float)width), top + this.guideText.getMeasuredHeight());
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    // Dropping the spec stops onDraw from drawing targets if the view is drawn again.
    highlightType = null;
    super.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(@NotNull Canvas canvas) {
    Intrinsics.checkNotNullParameter(canvas, "canvas");
    // The background goes first, so the XOR shapes drawn next clear it where the targets are.
    canvas.drawColor(this.backgroundColor);
    if (highlightType != null) {
      Iterable targets = highlightType.getTargets();
      if (targets != null) {
        for (Pair highlight: (Iterable<Pair>) targets) {
          BitmapHolder bitmask = (BitmapHolder) highlight.getFirst();
          RectFHolder rectHolder = (RectFHolder) highlight.getSecond();
          // The concrete spec type picks the shape: a bitmap mask for Repeating, a rounded or
          // plain rect for Animated, and a circle for Simple; other types draw nothing for their
          // targets.
          if (this.highlightType instanceof GuideTargetSpec.Repeating) {
            Bitmap bitmap = bitmask != null ? bitmask.getBitmap() : null;
            // Repeating targets require a mask bitmap; a missing one aborts drawing with
            // IllegalStateException.
            if (bitmap == null) {
              throw new IllegalStateException("Bitmask map should not be null".toString());
            }

            canvas.drawBitmap(bitmap, null, rectHolder.getRectF(), this.fillPaint);
          } else if (this.highlightType instanceof GuideTargetSpec.Animated) {
            this.drawHighlight((GuideTargetSpec.Animated) highlightType, canvas, highlight);
          } else if (this.highlightType instanceof GuideTargetSpec.Simple) {
            // The circle radius is half the shorter side; a 100×60 target gives radius 30, centred
            // in the rect.
            canvas.drawCircle(rectHolder.getRectF().centerX(), rectHolder.getRectF().centerY(), Math.min(rectHolder.getRectF().height(), rectHolder.getRectF().width()) / (float)2, this.fillPaint);
          }
        }
      }
    }

    // Arrow and head use the stroke paint, so they draw normally over the cut-out background.
    canvas.drawPath(arrowPath, this.strokePaint);
    canvas.drawBitmap(arrowHead, arrowMatrix, this.strokePaint);
    Rect rect = this.drawingRect;
    float left = (float)rect.left;
    float top = (float)rect.top;
    // Save and restore keep the translation from leaking into later drawing, even if the text's
    // draw throws.
    int saveCount = canvas.save();
    canvas.translate(left, top);
    try {
      guideText.draw(canvas);
    } finally {
      canvas.restoreToCount(saveCount);
    }
  }

  private final void drawHighlight(GuideTargetSpec.Animated spec, Canvas canvas, Pair highlight) {
    // Animated specs shrink the target rect by padding horizontally and by getDelay (or padding
    // when null) vertically, then fill a rounded rect. Non-animated specs fill the rect as given.
    if (spec.isAnimated()) {
      RectF rect = ((RectFHolder) highlight.getSecond()).getRectF();
      float left = ((RectFHolder) highlight.getSecond()).getRectF().left + this.padding;
      float top = ((RectFHolder) highlight.getSecond()).getRectF().top;
      Float topInset = spec.getDelay();
      float insetTop = top + (topInset != null ? (float) topInset : this.padding);
      float right = ((RectFHolder) highlight.getSecond()).getRectF().right - this.padding;
      float bottom = ((RectFHolder) highlight.getSecond()).getRectF().bottom;
      Float bottomInset = spec.getDelay();
      // Example: rect (0,0,200,100), padding 36 and a null getDelay give (36,36,164,64).
      rect.set(left, insetTop, right, bottom - (bottomInset != null ? (float) bottomInset : this.padding));

      this.roundRectPath.reset();
      this.roundRectPath.addRoundRect(((RectFHolder) highlight.getSecond()).getRectF(), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
      canvas.drawPath(this.roundRectPath, this.fillPaint);
    } else {
      canvas.drawRect(((RectFHolder) highlight.getSecond()).getRectF(), this.fillPaint);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
    int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

    // Order matters: the text is measured before its bounds use the measured height, and offsets
    // are chosen before the path uses them. The path sets arrowEnd and arrowControl before the
    // matrix reads them.
    measureText(measuredWidth);

    updateTextBounds(measuredWidth, measuredHeight);

    // Reads arrowStart and arrowEnd as left by the previous pass, since updateArrowPath recomputes
    // them only afterwards.
    computeArrowOffsets();

    updateArrowPath(this.drawingRect);

    updateArrowMatrix();

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  private final void computeArrowOffsets() {
    // Moves the end toward the start and the start toward the end by arrowMargin on each axis,
    // chosen by quadrant. E.g. margin 50, start (100,300) and end (200,100) give endOffset
    // (-50,50) and startOffset (50,-50). On the first pass both points are (0,0), which gives
    // endOffset (50,50).
    if (this.arrowStart.x < this.arrowEnd.x && this.arrowStart.y < this.arrowEnd.y)  this.endOffset.set(-this.arrowMargin, -this.arrowMargin);
    else if (this.arrowStart.x < this.arrowEnd.x && this.arrowStart.y >= this.arrowEnd.y) this.endOffset.set(-this.arrowMargin, this.arrowMargin);
    else if (this.arrowStart.x >= this.arrowEnd.x && this.arrowStart.y < this.arrowEnd.y) this.endOffset.set(this.arrowMargin, -this.arrowMargin);
    else if (this.arrowStart.x >= this.arrowEnd.x && this.arrowStart.y >= this.arrowEnd.y) this.endOffset.set(this.arrowMargin, this.arrowMargin);
    else this.endOffset.set(0.0F, 0.0F);
    this.startOffset.set(-this.endOffset.x, -this.endOffset.y);
  }

  public final void setHighlightType(@NotNull GuideTargetSpec contextualGuideType) {
    Intrinsics.checkNotNullParameter(contextualGuideType, "contextualGuideType");
    this.highlightType = contextualGuideType;
    // Each target's rect is unioned in; the initially empty bounds simply take the first rect, per
    // RectF.union.
    Iterable targets = contextualGuideType.getTargets();
    Iterator iterator = targets.iterator();

    while(iterator.hasNext()) {
      Object element = iterator.next();
      Pair highlight = (Pair)element;
      this.highlightBounds.union(((RectFHolder)highlight.getSecond()).getRectF());
    }
  }

  public final void setupArrow(@NonNull ArrowConfig arrowConfig) {
    Intrinsics.checkNotNullParameter(arrowConfig, "arrowConfig");
    // Takes effect at the next measure, where the anchors and curve direction are read.
    this.arrowConfig = arrowConfig;
  }

  public final void setupText(@NonNull TextConfig textConfig) {
    Intrinsics.checkNotNullParameter(textConfig, "textConfig");
    this.textConfig = textConfig;
    // The text appears in the TextView at once, but its layout width and position update only at
    // the next measure.
    this.guideText.setText(textConfig.getGuideText());
  }

  /**
   * Defaults are set first, then overridden by styled attributes at index 0 (arrow margin, 15dp),
   * 1 (stroke colour, -1 = opaque white), 2 (stroke width, 1.5dp) and 3 (background, -16777216 =
   * opaque black).
   */
  public ContextualGuideView(@NotNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    backgroundColor = Color.BLACK;
    arrowMargin = 50.0F;
    drawingRect = new Rect();
    highlightBounds = new RectF();
    arrowMatrix = new Matrix();
    arrowStart = new PointF(0.0F, 0.0F);
    arrowControl = new PointF(0.0F, 0.0F);
    arrowEnd = new PointF(0.0F, 0.0F);
    arrowPath = new Path();
    startOffset = new PointF(0.0F, 0.0F);
    endOffset = new PointF(0.0F, 0.0F);
    roundRectPath = new Path();
    fillPaint = new Paint();
    strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // A high elevation keeps the overlay drawn above sibling views.
    this.setElevation(1000.0F);
    this.fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    this.strokePaint.setStyle(Paint.Style.STROKE);
    // Curve bulge, text padding and corner radius are fixed density-scaled sizes and are not
    // styleable.
    this.curveOffset = DensityUtils.dpToPx(48.0F);
    this.padding = DensityUtils.dpToPx(12.0F);
    this.cornerRadius = DensityUtils.dpToPx(12.0F);
    TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ContextualGuideView);
    Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…able.ContextualGuideView)");
    TypedArray typedArray = attributes;
    this.backgroundColor = typedArray.getColor(3, -16777216);
    this.strokePaint.setColor(typedArray.getColor(1, -1));
    this.strokePaint.setStrokeWidth((float)typedArray.getDimensionPixelOffset(2, (int)DensityUtils.dpToPx(1.5F)));
    this.arrowMargin = (float)typedArray.getDimensionPixelOffset(0, DensityUtils.dpToPxInt(15));
    // Recycled only after all four attributes are read.
    typedArray.recycle();
    this.guideText = this.createGuideText(context);
    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrowhead);
    // The arrowhead drawable is turned into a bitmap once at its intrinsic size; a missing
    // drawable makes construction fail.
    Bitmap bitmap = drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), (Bitmap.Config)null) : null;
    if (bitmap == null) {
      throw new IllegalStateException("Arrow head resource missing".toString());
    } else {
      this.arrowHead = bitmap;
    }
  }

  public ContextualGuideView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0, standing in for
    // default arguments.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
