package com.dorrono.mine.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A billing filter: the name shown in the picker and the type id sent with the request.
 */
public class BillingModel implements IPickerViewData {

    private String typeName;
    private String typeId;

    public BillingModel(String typeName, String typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    @Override
    public String getPickerViewText() {
        return typeName;
    }
}
