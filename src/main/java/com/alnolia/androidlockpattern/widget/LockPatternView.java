/*
 * Turns touches on a square view into an ordered list of grid dots and draws them. onTouchEvent
 * opens a drawing on ACTION_DOWN and hands each down, move and up point to addCellAt, which
 * hit-tests it against the grid. mPattern keeps the order in which dots were reached, and mDrawn
 * marks the same dots by position, so the two change together. onDraw reads both, along with
 * mDisplayMode. Listener calls come only from the touch path: setPattern and clearPattern change
 * the view without telling anyone.
 */
package com.alnolia.androidlockpattern.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 lock pattern: the user draws through the dots, each dot at most once. The listener hears
 * when drawing starts, each dot added, the finished pattern and a clear. The display mode colours
 * the drawn pattern as right or wrong.
 */
public class LockPatternView extends View {

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /** One dot of the grid. */
    public static final class Cell {
        /**
         * All nine cells are made once here, so Cell.of hands back the same instance for a
         * position and cells may be compared with ==. A row or column outside 0 to 2 throws
         * ArrayIndexOutOfBoundsException.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Cell of(int row, int column) {
            return CELLS[row][column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /** The dot's number, 0 to 8, row by row. */
        public int getId() {
            // Row-major: row 2, column 1 gives 2 * 3 + 1 = 7.
            return row * 3 + column;
        }
    }

    private final List<Cell> mPattern = new ArrayList<>();
    /**
     * Mirrors mPattern by position, which gives addCellAt a constant-time check that a dot is not
     * taken twice.
     */
    private final boolean[][] mDrawn = new boolean[3][3];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode mDisplayMode = DisplayMode.Correct;
    private OnPatternListener mListener;
    private boolean mTactileFeedbackEnabled = true;
    /**
     * True only between an ACTION_DOWN and its up or cancel, so stray move and up events add no
     * dots.
     */
    private boolean mInProgress;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The width matters only for the joining lines, because the dots are drawn with the
        // paint's default fill style.
        mPaint.setStrokeWidth(8f);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        mTactileFeedbackEnabled = enabled;
    }

    public DisplayMode getDisplayMode() {
        return mDisplayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mDisplayMode = displayMode;
        invalidate();
    }

    public List<Cell> getPattern() {
        // Returns a copy, so later dots do not change a list already handed to a listener, and the
        // caller cannot alter mPattern.
        return Collections.unmodifiableList(new ArrayList<>(mPattern));
    }

    public void setPattern(DisplayMode displayMode, List<Cell> pattern) {
        resetPattern();
        for (Cell cell : pattern) {
            mPattern.add(cell);
            mDrawn[cell.row][cell.column] = true;
        }
        setDisplayMode(displayMode);
    }

    public void clearPattern() {
        resetPattern();
        mDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    private void resetPattern() {
        mPattern.clear();
        for (boolean[] row : mDrawn) {
            java.util.Arrays.fill(row, false);
        }
    }

    /** Square: as wide as it may be, and as high as wide unless its height is fixed smaller. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: a width of 1080 with a height limit of 800 gives an 800 by 800 view; with an
        // unspecified height the side is 1080.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? width : Math.min(width, MeasureSpec.getSize(heightMeasureSpec));
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch always starts a fresh pattern in the Correct colour, which drops any
                // Wrong result still shown.
                resetPattern();
                mDisplayMode = DisplayMode.Correct;
                mInProgress = true;
                if (mListener != null) {
                    mListener.onPatternStart();
                }
                addCellAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mInProgress) {
                    addCellAt(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The lift point is still tested, so a dot under the finger at release counts. A
                // drawing that reached no dot is reported as cleared rather than detected.
                if (mInProgress) {
                    mInProgress = false;
                    addCellAt(event.getX(), event.getY());
                    if (mListener != null) {
                        if (mPattern.isEmpty()) {
                            mListener.onPatternCleared();
                        } else {
                            mListener.onPatternDetected(getPattern());
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // clearPattern clears and redraws without sending any event, so the listener is
                // told here.
                mInProgress = false;
                clearPattern();
                if (mListener != null) {
                    mListener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    /** Adds the dot under the point, when the point is close to a dot not drawn yet. */
    private void addCellAt(float x, float y) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Before the first layout the size is zero, and a zero-sized cell would give no usable
        // grid.
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        // The casts truncate toward zero, so a point just left of or above the view still lands in
        // column or row 0. The radius test below then rejects it.
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        if (row < 0 || row > 2 || column < 0 || column > 2 || mDrawn[row][column]) {
            return;
        }
        float dx = x - (column + 0.5f) * cellWidth;
        float dy = y - (row + 0.5f) * cellHeight;
        // Only the inner circle of a cell counts, so a swipe through a cell corner adds nothing.
        // In a 300 by 300 view the radius is 35. A touch at (130, 40) is 20 and 10 from the centre
        // (150, 50), 500 against 1225, so it is added. A touch at (105, 5) gives 4050 and is not.
        float radius = Math.min(cellWidth, cellHeight) * 0.35f;
        if (dx * dx + dy * dy > radius * radius) {
            return;
        }
        mDrawn[row][column] = true;
        mPattern.add(Cell.of(row, column));
        if (mTactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (mListener != null) {
            mListener.onPatternCellAdded(getPattern());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        // Dots are drawn at 0.12 of a cell, smaller than the 0.35 touch radius, so a touch counts
        // a little outside the visible dot.
        float radius = Math.min(cellWidth, cellHeight) * 0.12f;
        int drawnColor = mDisplayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x1E, 0x88, 0xE5);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                mPaint.setColor(mDrawn[row][column] ? drawnColor : Color.GRAY);
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, radius, mPaint);
            }
        }
        mPaint.setColor(drawnColor);
        // Starting at 1 joins each dot to the one before it, so a one-dot pattern draws no line.
        for (int i = 1; i < mPattern.size(); i++) {
            Cell from = mPattern.get(i - 1);
            Cell to = mPattern.get(i);
            canvas.drawLine((from.column + 0.5f) * cellWidth, (from.row + 0.5f) * cellHeight,
                    (to.column + 0.5f) * cellWidth, (to.row + 0.5f) * cellHeight, mPaint);
        }
    }
}
