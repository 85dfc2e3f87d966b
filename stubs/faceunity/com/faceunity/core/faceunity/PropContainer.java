// Stand-in for FaceUnity's prop container (the type of FURenderKit.getPropContainer()): keeps the
// props (stickers) the render kit would draw, in order.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.prop.Prop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    public synchronized List<Prop> getAllProp() {
        return Collections.unmodifiableList(new ArrayList<>(props));
    }

    /** Puts newProp where oldProp stood; with no oldProp (or one not held) newProp is added last. */
    public synchronized void replaceProp(Prop oldProp, Prop newProp) {
        int index = oldProp == null ? -1 : props.indexOf(oldProp);
        if (index >= 0) {
            props.set(index, newProp);
        } else {
            props.add(newProp);
        }
    }

    public synchronized void removeAllProp() {
        props.clear();
    }
}
