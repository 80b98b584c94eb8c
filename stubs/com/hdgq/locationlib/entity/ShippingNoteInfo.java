/*
 * Setters only store their value without checks; fields stay null or zero until set, and
 * LocationOpenApi keys each waybill on its number and serial number.
 */
package com.hdgq.locationlib.entity;

/** Stand-in for the location SDK's waybill: the setters the plugin calls; fastjson writes the fields. */
public class ShippingNoteInfo {
    public String shippingNoteNumber, serialNumber, startCountrySubdivisionCode, endCountrySubdivisionCode;
    public String driverName, vehicleNumber, startLocationText, endLocationText;
    public double startLatitude, startLongitude, endLatitude, endLongitude;

    public void setShippingNoteNumber(String shippingNoteNumber) { this.shippingNoteNumber = shippingNoteNumber; }
    public void setSerialNumber(String serialNumber) { this.serialNumber = serialNumber; }
    public void setStartCountrySubdivisionCode(String code) { startCountrySubdivisionCode = code; }
    public void setEndCountrySubdivisionCode(String code) { endCountrySubdivisionCode = code; }
    public void setDriverName(String driverName) { this.driverName = driverName; }
    public void setVehicleNumber(String vehicleNumber) { this.vehicleNumber = vehicleNumber; }
    public void setStartLatitude(double startLatitude) { this.startLatitude = startLatitude; }
    public void setStartLongitude(double startLongitude) { this.startLongitude = startLongitude; }
    public void setEndLatitude(double endLatitude) { this.endLatitude = endLatitude; }
    public void setEndLongitude(double endLongitude) { this.endLongitude = endLongitude; }
    public void setStartLocationText(String startLocationText) { this.startLocationText = startLocationText; }
    public void setEndLocationText(String endLocationText) { this.endLocationText = endLocationText; }
}
