/*
 * Feeds a RecyclerView city picker whose flat positions interleave one header row, a letter row
 * for each group, and the city rows of that group. getItemCount, getItemViewType and
 * onBindViewHolder each recount the same sequence from zero, so they must stay in step: the header
 * at 0, then each group's letter followed by its cities. Tapping the header or a city writes a
 * name into the TextView passed in, and a city tap also notifies the MyItemClickListener.
 */
package com.lannevan.cf_hospitalapp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.cf_hospitalapp.R;
import com.lannevan.cf_hospitalapp.bean.AllCityBean;
import com.lannevan.cf_hospitalapp.util.MyItemClickListener;
import com.lannevan.cf_hospitalapp.view.NoGridView;

import java.util.List;

public   class CitysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private  final int WORD=1;
    private  final int CITY=2;
    /**
     * HEAD is 0, the same value that RecyclerView.Adapter's default getItemViewType returns.
     */
    private  final int HEAD=0;
    private Context mContext;
    private  List<AllCityBean.DataBean> cities;
    /**
     * Text for the header row. If it is null, a tap on the header changes nothing.
     */
    private  String city;
    private TextView mLocationEd;
    public CitysAdapter( Context context,List<AllCityBean.DataBean> cities,String city,TextView textView) {
        this.mContext = context;
        this.cities=cities;
        this.city=city;
        this.mLocationEd=textView;

    }
    /**
     * Must be called before rows are bound, because onBindViewHolder attaches a city click
     * listener only when this field is non-null at bind time.
     */
    public void setMyItemClickListener(MyItemClickListener myItemClickListener){
        this.myItemClickListener = myItemClickListener;
    }
         private MyItemClickListener myItemClickListener;

    public  List<AllCityBean.DataBean> getData(){
        return cities;
    }
    @Override
    public int getItemCount() {
        // 头部一项，加上每个首字母分组及其城市
        int count=1;
        // Example: group a with 3 cities and group b with 2 give 1 + 2 + 5 = 8 rows.
        if (cities!=null&&cities.size()!=0){
            count+=cities.size();
            for (AllCityBean.DataBean datasBean:cities){
                count+=datasBean.getCityname().size();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Walks the same layout as getItemCount. With groups a(3) and b(2), position 0 is HEAD, 1
        // is WORD, 2 to 4 are CITY, 5 is WORD, and 6 to 7 are CITY.
        int count=0;
        if (position==count){
            return HEAD;
        }
        // cities is read here without a null check. This point is reached only for positions above
        // 0, and a null list gives a count of 1, so only position 0 is then requested.
        for (int i=0;i<cities.size();i++){
            if (position==++count){
                return WORD;
            }
            List<String> addressList= cities.get(i).getCityname();
            for (int j=0;j<addressList.size();j++){
                if (position==++count){
                    return CITY;
                }
            }
        }
        return super.getItemViewType(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          RecyclerView.ViewHolder holder=null;
         View view;
         switch (viewType){
             case HEAD:
                 view=LayoutInflater.from(mContext).inflate(R.layout.layout_head,parent,false);
                 holder =new HeadViewHolder(view);
                 break;
             case WORD:
                 view=LayoutInflater.from(mContext).inflate(R.layout.layout_word,parent,false);
                 holder=new WordViewHolder(view);
                 break;
             case CITY:
                 view=LayoutInflater.from(mContext).inflate(R.layout.layout_city,parent,false);
                 holder=new CityViewHolder(view);
                 break;
         }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          // Uses the same counting walk as getItemViewType, so the holder cast at each match
          // agrees with the type created for that position.
          int count=0;
          if (position==count){
            HeadViewHolder headViewHolder=(HeadViewHolder)holder;
            headViewHolder.city_locationtv.setText(city);
              headViewHolder.ll1.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      if (city != null) {
                          mLocationEd.setText(city);
                      }
                  }
              });
        }
        for (int i=0;cities!=null&&i<cities.size();i++){
            if (position==++count){
                WordViewHolder wordViewHolder=(WordViewHolder)holder;
                // Group initials are shown upper-cased, so "b" displays as "B".
                wordViewHolder.textWord.setText(cities.get(i).getInitials().toUpperCase());
            }
            List<String> addressList = cities.get(i).getCityname();
            for (int j=0;j<addressList.size();j++){
                if (position==++count){
                    CityViewHolder cityViewHolder=(CityViewHolder)holder;
                    cityViewHolder.textCity.setText(addressList.get(j));
                    if(myItemClickListener!=null){
                        cityViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pos is the flat adapter position, including header and letter
                                // rows. With groups a(3) and b(2), the first city of b reports 6,
                                // not 0.
                                int pos=cityViewHolder.getLayoutPosition();
                                Log.e("----",""+pos);
                                // The tapped city's name is copied into the shared TextView before
                                // the listener is called.
                                mLocationEd.setText(cityViewHolder.textCity.getText().toString());
                                myItemClickListener.onItemClick(cityViewHolder.itemView,pos);
                            }
                        });
                    }
                }
            }
        }
    }
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        NoGridView city_gv;
        TextView city_locationtv;
        LinearLayout ll1;
        public HeadViewHolder(View itemView) {
            super(itemView);
            city_locationtv = itemView.findViewById(R.id.city_locationtv);
            ll1=itemView.findViewById(R.id.ll1);
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder{
        TextView textWord;
        public WordViewHolder(View itemView) {
            super(itemView);
            textWord=itemView.findViewById(R.id.textWord);
        }
    }
    public static class  CityViewHolder extends RecyclerView.ViewHolder{
        TextView textCity;
        public CityViewHolder(View itemView) {
            super(itemView);
            textCity=itemView.findViewById(R.id.textCity);

        }
    }
}
