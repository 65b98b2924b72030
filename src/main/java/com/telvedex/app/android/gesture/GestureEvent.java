/*
 * Models a user gesture on screen, either a click or a drag. Each event carries the touch
 * coordinates, the screen size, the touched view's name and path, and the screen name. The base
 * constructor is private, so only the nested Click and Drag can extend it, and each passes a fixed
 * type string that getType returns. The subclasses keep their own copies of the data and serve the
 * abstract getters from them. Events are immutable: withScreenName returns a new event of the same
 * kind with only the screen name replaced, and the four-argument constructors start with an empty
 * screen name that it can later replace.
 */
package com.telvedex.app.android.gesture;

import com.telvedex.app.android.appinfo.model.Point2D;
import com.telvedex.app.android.appinfo.model.ScreenSize;
import kotlin.jvm.internal.Intrinsics;

public abstract class GestureEvent {

    private final Point2D<Integer> coordinates;
    private final ScreenSize screenSize;
    /**
     * Holds the fixed kind of gesture, click or drag, supplied by the subclass constructor.
     */
    private final String type;
    private final String viewName;
    private final String screenName;

    /** Click & Drag */
    private GestureEvent(Point2D<Integer> coordinates, ScreenSize screenSize, String type, String viewName, String viewPath, String screenName) {
        this.coordinates = coordinates;
        this.screenSize = screenSize;
        this.type = type;
        this.viewName = viewName;
        this.screenName = screenName;
    }

    /**
     * Returns a new event of the same subclass that keeps every field except the screen name; the
     * receiver is left unchanged.
     */
    public abstract GestureEvent withScreenName(String screenName);

    public abstract Point2D<Integer> getCoordinates();

    /**
     * No subclass overrides this, so it returns the value passed to the base constructor: click
     * for Click and drag for Drag.
     */
    public String getType() {
        return type;
    }

    public abstract String getViewName();

    public abstract String getScreenName();

    public abstract ScreenSize getScreenSize();

    /**
     * A tap on a view. Its type is always click, and value equality covers coordinates, screen
     * size, view name, view path and screen name.
     */
    public static final class Click extends GestureEvent  {
        private final Point2D<Integer> coordinates;
        private final ScreenSize screenSize;
        private final String viewName;
        private final String screenName;
        private final String viewPath;

        @Override
        public Click withScreenName(String screenName) {
            // Reads each kept field through its getter and passes the new screen name to copy.
            return copy(getCoordinates(), getScreenSize(), getViewName(), getViewPath(), screenName);
        }

        public Click(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath) {
            // Starts with an empty screen name; withScreenName can later produce a copy with a
            // given one.
            this(coordinates, screenSize,viewName, viewPath, "");
        }

        public Click(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath, String screenName) {
            // The base constructor receives the type click, and the same values are also stored in
            // this class's own fields, which the getters return.
            super(coordinates, screenSize, "click", viewName, viewPath, screenName);
            this.coordinates = coordinates;
            this.screenSize = screenSize;
            this.viewName = viewName;
            this.viewPath = viewPath;
            this.screenName = screenName;
        }

        public final Click copy(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath, String screenName) {
            return new Click(coordinates, screenSize, viewName, viewPath, screenName);
        }

        @Override
        public Point2D<Integer> getCoordinates() {
            return coordinates;
        }

        @Override
        public String getScreenName() {
            return screenName;
        }

        public String getViewPath() {
            return viewPath;
        }

        @Override
        public ScreenSize getScreenSize() {
            return screenSize;
        }

        @Override
        public String getViewName() {
            return viewName;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Click) {
                    Click click = (Click) other;
                    // Only another Click can match, so a Click and a Drag with identical values
                    // are never equal. The type is not compared because the class check already
                    // fixes it.
                    if (Intrinsics.areEqual(getCoordinates(), click.getCoordinates()) && Intrinsics.areEqual(getScreenSize(), click.getScreenSize()) && Intrinsics.areEqual(getViewName(), click.getViewName()) && Intrinsics.areEqual(getViewPath(), click.getViewPath()) && Intrinsics.areEqual(getScreenName(), click.getScreenName())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Point2D<Integer> coordinates = getCoordinates();
            // Folds the fields in the same order that equals compares them, so coordinates end up
            // scaled by 31 to the fourth, which is 923521. A null field counts as zero.
            int result = (coordinates != null ? coordinates.hashCode() : 0) * 31;
            ScreenSize screenSize = getScreenSize();
            int result2 = (result + (screenSize != null ? screenSize.hashCode() : 0)) * 31;
            String viewName = getViewName();
            int result3 = (result2 + (viewName != null ? viewName.hashCode() : 0)) * 31;
            String viewPath = getViewPath();
            int result4 = (result3 + (viewPath != null ? viewPath.hashCode() : 0)) * 31;
            String screenName = getScreenName();
            return result4 + (screenName != null ? screenName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Click(coordinates=" + getCoordinates() + ", screenSize=" + getScreenSize() + ", viewName=" + getViewName() + ", viewPath=" + getViewPath() + ", screenName=" + getScreenName() + ")";
        }

    }

    /**
     * A press-and-move gesture that mirrors Click field for field, except that its type is drag. A
     * Drag and a Click never compare equal.
     */
    public final static class Drag extends GestureEvent {
        private final Point2D<Integer> coordinates;
        private final ScreenSize screenSize;
        private final String viewName;
        private final String screenName;
        private final String viewPath;

        @Override
        public Drag withScreenName(String screenName) {
            // Builds a new Drag through copy, replacing only the screen name.
            return copy(getCoordinates(), getScreenSize(), getViewName(), getViewPath(), screenName);
        }

        public Drag(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath) {
            // Delegates with an empty screen name, as Click does.
            this(coordinates, screenSize, viewName, viewPath, "");
        }

        public Drag(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath, String screenName) {
            // Passes drag as the type to the base constructor and keeps its own copies of the
            // values for the getters.
            super(coordinates, screenSize, "drag", viewName, viewPath, screenName);
            this.coordinates = coordinates;
            this.screenSize = screenSize;
            this.viewName = viewName;
            this.viewPath = viewPath;
            this.screenName = screenName;
        }

        public final Drag copy(Point2D<Integer> coordinates, ScreenSize screenSize, String viewName, String viewPath, String screenName) {
            return new Drag(coordinates, screenSize, viewName, viewPath, screenName);
        }

        @Override
        public Point2D<Integer> getCoordinates() {
            return coordinates;
        }

        @Override
        public String getScreenName() {
            return screenName;
        }

        public String getViewPath() {
            return viewPath;
        }

        @Override
        public ScreenSize getScreenSize() {
            return screenSize;
        }

        @Override
        public String getViewName() {
            return viewName;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Drag) {
                    Drag drag = (Drag) other;
                    // Compares the same five fields as Click, but only against another Drag.
                    if (Intrinsics.areEqual(getCoordinates(), drag.getCoordinates()) && Intrinsics.areEqual(getScreenSize(), drag.getScreenSize()) && Intrinsics.areEqual(getViewName(), drag.getViewName()) && Intrinsics.areEqual(getViewPath(), drag.getViewPath()) && Intrinsics.areEqual(getScreenName(), drag.getScreenName())) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Point2D<Integer> coordinates = getCoordinates();
            // The hash fold matches Click's, so a Click and a Drag with equal values hash alike
            // even though equals keeps them apart.
            int result = (coordinates != null ? coordinates.hashCode() : 0) * 31;
            ScreenSize screenSize = getScreenSize();
            int result2 = (result + (screenSize != null ? screenSize.hashCode() : 0)) * 31;
            String viewName = getViewName();
            int result3 = (result2 + (viewName != null ? viewName.hashCode() : 0)) * 31;
            String viewPath = getViewPath();
            int result4 = (result3 + (viewPath != null ? viewPath.hashCode() : 0)) * 31;
            String screenName = getScreenName();
            return result4 + (screenName != null ? screenName.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Drag(coordinates=" + getCoordinates() + ", screenSize=" + getScreenSize() + ", viewName=" + getViewName() + ", viewPath=" + getViewPath() + ", screenName=" + getScreenName() + ")";
        }

    }

}
