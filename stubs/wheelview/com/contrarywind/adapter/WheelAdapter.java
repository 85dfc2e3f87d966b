// Stand-in for WheelView (com.contrarywind): the items a wheel shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    Object getItem(int index);

    int indexOf(T item);
}
