// Stand-in for the freight-tracking SDK (com.hdgq.locationlib): one shipping note (waybill) the
// SDK reports positions for. Plain fields so it serialises to and from JSON; interval is the
// reporting period in milliseconds, filled in by LocationOpenApi.start.
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {

    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private Double startLatitude;
    private Double startLongitude;
    private String startLocationText;
    private String endCountrySubdivisionCode;
    private Double endLatitude;
    private Double endLongitude;
    private String endLocationText;
    private long interval;

    public String getShippingNoteNumber() { return shippingNoteNumber; }
    public void setShippingNoteNumber(String v) { this.shippingNoteNumber = v; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String v) { this.serialNumber = v; }
    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
    public void setStartCountrySubdivisionCode(String v) { this.startCountrySubdivisionCode = v; }
    public Double getStartLatitude() { return startLatitude; }
    public void setStartLatitude(Double v) { this.startLatitude = v; }
    public Double getStartLongitude() { return startLongitude; }
    public void setStartLongitude(Double v) { this.startLongitude = v; }
    public String getStartLocationText() { return startLocationText; }
    public void setStartLocationText(String v) { this.startLocationText = v; }
    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
    public void setEndCountrySubdivisionCode(String v) { this.endCountrySubdivisionCode = v; }
    public Double getEndLatitude() { return endLatitude; }
    public void setEndLatitude(Double v) { this.endLatitude = v; }
    public Double getEndLongitude() { return endLongitude; }
    public void setEndLongitude(Double v) { this.endLongitude = v; }
    public String getEndLocationText() { return endLocationText; }
    public void setEndLocationText(String v) { this.endLocationText = v; }
    /** Reporting period in milliseconds (0 until the SDK has started the note). */
    public long getInterval() { return interval; }
    public void setInterval(long v) { this.interval = v; }

    @Override
    public String toString() {
        return "ShippingNoteInfo{" + shippingNoteNumber + "/" + serialNumber + ", interval=" + interval + "}";
    }
}
