// Stand-in for WheelView (com.contrarywind): an item that gives the text a wheel shows for it
// (other items show their toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
