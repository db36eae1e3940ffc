// Stand-in for CityPickerView's CityConfig (com.lljjcoder), which no registry serves. Only
// "show Hong Kong, Macao and Taiwan" changes what the stand-in picker lists; the cyclic flags are
// kept but the picker's plain lists don't wrap around.
package com.lljjcoder.citywheel;

public class CityConfig {
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;
    private boolean showGAT;

    public void setProvinceCyclic(boolean provinceCyclic) {
        this.provinceCyclic = provinceCyclic;
    }

    public void setCityCyclic(boolean cityCyclic) {
        this.cityCyclic = cityCyclic;
    }

    public void setDistrictCyclic(boolean districtCyclic) {
        this.districtCyclic = districtCyclic;
    }

    public void setShowGAT(boolean showGAT) {
        this.showGAT = showGAT;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        public CityConfig build() {
            return new CityConfig();
        }
    }
}
