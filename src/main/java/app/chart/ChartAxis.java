/*
 * Lays out and draws one chart axis on top of the shared AxisRenderer state: horizontal when
 * orientation is 0, vertical for any other value. getLabelLeft and getLabelBottom work out the
 * room that labels and the axis line take, and layoutLabels writes that room into the chart's
 * inner bounds. measure spreads the label positions over those bounds, and drawLabels and
 * getPointPosition read the positions back. Vertical axes anchor their line and their values to
 * the x renderer's axisCoordinate, so that coordinate must already be set when they run.
 */
package app.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import chart.ChartView;
import java.util.ArrayList;
import java.util.Collections;

public final class ChartAxis extends AxisRenderer {
   /**
    * 0 selects horizontal layout and every other value is treated as vertical; in measure, 1 also
    * reverses the label positions.
    */
   public final int orientation;

   public ChartAxis(ChartView chartView, int orientation) {
      super(chartView);
      this.orientation = orientation;
   }

   @Override
   public final void measure() {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      int innerOrientation;
      float end;
      float start;
      switch (orientation) {
         case 0:
            super.measure();
            start = chart.getInnerChartLeft();
            end = chart.getChartRight();
            // Spacing is only derived while it still equals 1.0, and it becomes half a label slot:
            // inner left 40, right 440 and 5 labels give 400 / 5 / 2 = 40.
            if (this.borderSpacing == 1.0F) {
               this.borderSpacing = (end - start - 0.0F) / this.labelCount / 2.0F;
            }

            // Positions span the inner bounds, which layoutLabels may have narrowed on the right,
            // while the spacing above used the full chart right.
            start = chart.getInnerChartLeft();
            end = chart.getInnerChartRight();
            innerOrientation = this.orientation;
            switch (innerOrientation) {
               case 1:
                  super.defineLabelPositions(start, end);
                  Collections.reverse(this.labelPositions);
                  return;
               default:
                  super.defineLabelPositions(start, end);
                  return;
            }
         default:
            super.measure();
            start = chart.getInnerChartTop();
            end = chart.getChartBottom();
            // Same derivation as the horizontal case, applied to the vertical span from inner top
            // to chart bottom.
            if (this.borderSpacing == 1.0F) {
               this.borderSpacing = (end - start - 0.0F) / this.labelCount / 2.0F;
            }

            start = chart.getInnerChartTop();
            end = chart.getInnerChartBottom();
            innerOrientation = this.orientation;
            // Orientation 1 reverses the list that defineLabelPositions produced, so label index i
            // takes the position that index count - 1 - i would have had.
            switch (innerOrientation) {
               case 1:
                  super.defineLabelPositions(start, end);
                  Collections.reverse(this.labelPositions);
                  return;
               default:
                  super.defineLabelPositions(start, end);
                  return;
            }
      }
   }

   public final void drawLabels(Canvas canvas) {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      int positioning;
      Rect bounds;
      switch (orientation) {
         case 0:
            // The horizontal axis line runs only across the inner bounds, at the y held in
            // axisCoordinate.
            if (this.hasAxis) {
               canvas.drawLine(chart.getInnerChartLeft(), this.axisCoordinate, chart.getInnerChartRight(), this.axisCoordinate, chart.style.axisPaint);
            }

            positioning = this.labelsPositioning;
            // Positioning 1 draws no labels; any other value centres each label on its x position
            // at the fixed labelStaticPosition y.
            if (positioning != 1) {
               chart.style.labelPaint.setTextAlign(Paint.Align.CENTER);

               for (int index = 0; index < this.labelCount; ++index) {
                  canvas.drawText((String) this.labels.get(index), ((Float) this.labelPositions.get(index)).floatValue(), this.labelStaticPosition, chart.style.labelPaint);
               }
            }
            break;
         default:
            if (this.hasAxis) {
               float xAxisCoordinate = chart.xRenderer.axisCoordinate;
               boolean xHasAxis = chart.xRenderer.hasAxis;
               ChartStyle style = chart.style;
               float bottom = xAxisCoordinate;
               // When the x axis line is drawn, the vertical line is extended by half of its
               // thickness so the two lines meet at the corner; a thickness of 4 adds 2.
               if (xHasAxis) {
                  bottom = xAxisCoordinate + style.axisThickness / 2.0F;
               }

               canvas.drawLine(this.axisCoordinate, chart.getChartTop(), this.axisCoordinate, bottom, style.axisPaint);
            }

            positioning = this.labelsPositioning;
            if (positioning != 1) {
               Paint.Align align;
               // Positioning 2 right-aligns the labels at labelStaticPosition; every other value
               // left-aligns them from there.
               if (positioning == 2) {
                  align = Paint.Align.RIGHT;
               } else {
                  align = Paint.Align.LEFT;
               }

               chart.style.labelPaint.setTextAlign(align);

               for (int index = 0; index < this.labelCount; ++index) {
                  String label = (String) this.labels.get(index);
                  float x = this.labelStaticPosition;
                  float y = (Float) this.labelPositions.get(index);
                  String measuredLabel = (String) this.labels.get(index);
                  // A fresh Rect per label receives the measured text bounds; a height of 15 moves
                  // the baseline down by 7, so the text is centred on its position.
                  bounds = new Rect();
                  ChartStyle labelStyle = chart.style;
                  labelStyle.labelPaint.getTextBounds(measuredLabel, 0, measuredLabel.length(), bounds);
                  // integer division keeps the original vertical centering
                  canvas.drawText(label, x, y + bounds.height() / 2, labelStyle.labelPaint);
               }
            }
      }

   }

   public final void layoutLabels() {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      switch (orientation) {
         case 0:
            // Horizontal layout reserves half the first label's width on the left, and on the
            // right only as much as the last label's half width exceeds the border spacing.
            chart.setInnerChartLeft(this.getLabelLeft());
            int count = this.labelCount;
            float rightOffset = 0.0F;
            float lastLabelWidth;
            // With no labels nothing is measured, so no right offset results.
            if (count > 0) {
               Paint labelPaint = chart.style.labelPaint;
               ArrayList labels = this.labels;
               --count;
               lastLabelWidth = labelPaint.measureText((String) labels.get(count));
            } else {
               lastLabelWidth = 0.0F;
            }

            if (this.labelsPositioning != 1) {
               float spacing = this.borderSpacing + 0.0F;
               float halfWidth = lastLabelWidth / 2.0F;
               // A last label 60 wide gives a half width of 30; with spacing 20 the inner right
               // edge moves in by 10.
               if (spacing < halfWidth) {
                  rightOffset = halfWidth - spacing;
               }
            }

            chart.setInnerChartRight(chart.getChartRight() - rightOffset);
            chart.setInnerChartBottom(this.getLabelBottom());
            return;
         default:
            // Vertical axes leave the inner right edge unchanged.
            chart.setInnerChartLeft(this.getLabelLeft());
            chart.setInnerChartBottom(this.getLabelBottom());
            return;
      }
   }

   public final float getLabelBottom() {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      float bottom;
      switch (orientation) {
         case 0:
            // Bottom 500, axis thickness 2 and positioning 2 with label height 20 and spacing 8
            // give 500 - 2 - 28 = 470.
            bottom = chart.getChartBottom();
            if (this.hasAxis) {
               bottom -= chart.style.axisThickness;
            }

            if (this.labelsPositioning == 2) {
               bottom -= this.getLabelHeight() + this.labelSpacing;
            }

            return bottom;
         default:
            // A vertical axis with visible labels reserves half a label height at the bottom,
            // because each label is centred on its position.
            return this.labelsPositioning != 1 && 0.0F < this.getLabelHeight() / 2
                  ? chart.getChartBottom() - this.getLabelHeight() / 2
                  : chart.getChartBottom();
      }
   }

   public final float getLabelLeft() {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      float widest = 0.0F;
      float left;
      switch (orientation) {
         case 0:
            // Without labels, as with positioning 1, no half label width is reserved.
            if (this.labelsPositioning == 1 || this.labels.isEmpty()) {
               left = widest;
            } else {
               // The reserved room is half the first label's width, as labels are centred on their
               // x positions.
               left = chart.style.labelPaint.measureText((String) this.labels.get(0)) / 2.0F;
            }

            return left;
         default:
            // This line and the next each add half the axis thickness, so with an axis the full
            // thickness is reserved; chart left 0, thickness 4, widest label 50 and spacing 10
            // give 64.
            left = (this.hasAxis ? chart.style.axisThickness / 2.0F + 0.0F : 0.0F) + chart.getChartLeft();
            ChartStyle style = chart.style;
            if (this.hasAxis) {
               left += style.axisThickness / 2.0F;
            }

            if (this.labelsPositioning == 2) {
               // Only positioning 2 reserves room for labels, namely the widest label's width plus
               // labelSpacing; an empty list adds just the spacing.
               for (String label : (ArrayList<String>) this.labels) {
                  float labelWidth = style.labelPaint.measureText(label);
                  if (labelWidth > widest) {
                     widest = labelWidth;
                  }
               }

               left += widest + this.labelSpacing;
            }

            return left;
      }
   }

   public final float getPointPosition(int index, double value) {
      int orientation = this.orientation;
      ChartView chart = this.chartView;
      float position;
      switch (orientation) {
         case 0:
            // With handleValues the value maps linearly from minValue to borderValues[1] onto
            // axisLength: min 0, border 100, length 400, inner left 40 and value 25 give 140.
            // Otherwise the index picks a precomputed label position.
            if (this.handleValues) {
               double innerLeft = chart.getInnerChartLeft();
               position = (float) ((value - this.minValue) * this.axisLength / (((Integer) this.borderValues.get(1)).intValue() - this.minValue) + innerLeft);
            } else {
               position = (Float) this.labelPositions.get(index);
            }

            return position;
         default:
            // Vertically the offset is subtracted from the x axis coordinate because screen y
            // grows downward; an axis at 500 with the numbers above gives 400.
            return this.handleValues
                  ? (float) (chart.xRenderer.axisCoordinate - (value - this.minValue) * this.axisLength / (((Integer) this.borderValues.get(1)).intValue() - this.minValue))
                  : ((Float) this.labelPositions.get(index)).floatValue();
      }
   }
}
