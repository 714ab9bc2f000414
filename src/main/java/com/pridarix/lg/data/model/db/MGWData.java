/*
 * Holds a customer code, name and image name, set once in the constructor and only read back
 * through getters, since the class has no setters.
 */
package com.pridarix.lg.data.model.db;

public class MGWData {
    private String customerCode;
    private String customerName;
    private String imageName;

    public MGWData(String customerCode, String customerName, String imageName) {
        this.customerCode = customerCode;
        this.customerName = customerName;
        this.imageName = imageName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getImageName() {
        return imageName;
    }
}
