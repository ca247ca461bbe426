// Stand-in for the zcx helper library's view binding (not served by any registry): a holder's field so
// marked is set by AppRecyclerAdapter to the view of this id; with isClick the holder listens to it.
package com.zcx.helper.bound;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface BoundView {
    int value();

    boolean isClick() default false;
}
