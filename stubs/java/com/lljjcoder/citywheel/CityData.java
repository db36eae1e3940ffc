// Part of the stand-in for CityPickerView (com.lljjcoder), which no registry serves. The library
// reads the whole country from its own asset; the stand-in keeps a few provinces in code
// (administrative codes as ids): province|city:district,district|city:...
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public final class CityData {
    private static final String[] MAINLAND = {
            "110000 北京市|110100 北京市:110101 东城区,110102 西城区,110105 朝阳区,110108 海淀区",
            "310000 上海市|310100 上海市:310101 黄浦区,310104 徐汇区,310105 长宁区,310115 浦东新区",
            "440000 广东省|440100 广州市:440103 荔湾区,440104 越秀区,440105 海珠区,440106 天河区"
                    + "|440300 深圳市:440303 罗湖区,440304 福田区,440305 南山区",
            "330000 浙江省|330100 杭州市:330102 上城区,330106 西湖区,330108 滨江区"
                    + "|330200 宁波市:330203 海曙区,330205 江北区",
            "320000 江苏省|320100 南京市:320102 玄武区,320106 鼓楼区|320500 苏州市:320506 吴中区,320508 姑苏区",
            "410000 河南省|410100 郑州市:410102 中原区,410105 金水区,410122 中牟县",
            "510000 四川省|510100 成都市:510104 锦江区,510105 青羊区,510107 武侯区",
    };
    private static final String[] GAT = {
            "710000 台湾省|710100 台北市:710101 中正区,710102 大同区",
            "810000 香港特别行政区|810100 香港岛:810101 中西区,810102 湾仔区",
            "820000 澳门特别行政区|820100 澳门半岛:820101 花地玛堂区,820102 圣安多尼堂区",
    };

    private CityData() {
    }

    public static List<ProvinceBean> provinces(boolean showGAT) {
        List<ProvinceBean> list = new ArrayList<>();
        parse(MAINLAND, list);
        if (showGAT) {
            parse(GAT, list);
        }
        return list;
    }

    private static void parse(String[] lines, List<ProvinceBean> out) {
        for (String line : lines) {
            String[] parts = line.split("\\|");
            String[] p = parts[0].split(" ");
            ProvinceBean province = new ProvinceBean(p[0], p[1]);
            for (int i = 1; i < parts.length; i++) {
                String[] cityAndDistricts = parts[i].split(":");
                String[] c = cityAndDistricts[0].split(" ");
                CityBean city = new CityBean(c[0], c[1]);
                for (String district : cityAndDistricts[1].split(",")) {
                    String[] d = district.split(" ");
                    city.children.add(new DistrictBean(d[0], d[1]));
                }
                province.children.add(city);
            }
            out.add(province);
        }
    }
}
