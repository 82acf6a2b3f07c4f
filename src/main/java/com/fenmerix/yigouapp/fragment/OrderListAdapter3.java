/*
 * List adapter that renders each UserProfile order as a row of the tourist-order layout, mapping
 * the profile's generic string fields onto labelled order details. Rows are inflated once and
 * reused through a view holder stored as the view's tag. The owning fragment's listType decides
 * whether the source line shows and whether time fields pass through the fragment's convertTime
 * first. Each row compares the current time with the start date to show or hide the grab and quote
 * controls, and wires click listeners that carry the row position and order number.
 */
package com.fenmerix.yigouapp.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.UserProfile;
import com.fenmerix.yigouapp.view.YigouDataService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderListAdapter3 extends BaseAdapter
{

  private Context context;
  LayoutInflater inflater;
  /**
   * Backing list of UserProfile orders; getCount and getView index it directly, so it is read live
   * and not copied here.
   */
  List items;
  ListView listView;
  /**
   * Shared holder field, overwritten on every getView call; it points at the current row's holder
   * only during that call.
   */
  private OrderViewHolder2 holder;
  final AvailableOrdersFragment fragment;
  YigouDataService store = YigouDataService.getInstance();
  /**
   * The inflater is created from the given context, and lv is kept as listView.
   */
  public OrderListAdapter3(AvailableOrdersFragment override, Context context, List items, ListView lv)
  {
  	this.fragment = override;
    this.context = context;
    inflater = LayoutInflater.from(this.context);
    this.items = items;
    listView = lv;
  }

  public int getCount()
  {
    return items.size();
  }

  public Object getItem(int position)
  {
    return items.get(position);
  }

  /**
   * Ids are plain positions, so they do not stay with an order when the list changes.
   */
  public long getItemId(int position)
  {
    return (long)position;
  }

  /**
   * Builds or reuses a row, then rewrites every field from the order at position, so a recycled
   * row keeps no stale text. The phone, email, street, tagThree and nickname fields must parse as
   * numbers, and fields compared with equals must be non-null, or binding throws.
   */
  public View getView(final int position, View convertView, ViewGroup parent)
  {
    if(convertView == null)
    {
      // Inflated with a null parent, so the layout root's layout parameters are not applied.
      convertView = inflater.inflate(R.layout.layout_tourist_order, null);
	  holder = new OrderViewHolder2(this);
	  System.out.println("车主接单界面");
      holder.subTimeText = (TextView)convertView.findViewById(R.id.diriver_order_operability_sub_time);
      holder.nameText = (TextView)convertView.findViewById(R.id.tourist_car_order_name);
	  holder.grabText = (TextView)convertView.findViewById(R.id.tourist_car_order_driver_grab);
      holder.phoneText = (TextView)convertView.findViewById(R.id.tourist_car_order_phone);

        holder.departText = (TextView)convertView.findViewById(R.id.tourist_car_order_depart_place);
        holder.destText = (TextView)convertView.findViewById(R.id.tourist_car_order_destination);
        holder.dateStartText = (TextView)convertView.findViewById(R.id.tourist_car_order_date_st);
        holder.dateEndText = (TextView)convertView.findViewById(R.id.tourist_car_order_date_en);
        holder.seatsText = (TextView)convertView.findViewById(R.id.tourist_car_order_seats);
        holder.driverRemarkText = (TextView)convertView.findViewById(R.id.tourist_car_order_driver_remark);
        holder.viewsText = (TextView)convertView.findViewById(R.id.tourist_car_order_views);


        holder.quoteText = (TextView)convertView.findViewById(R.id.tourist_car_order_quote);
        holder.offerCountText = (TextView)convertView.findViewById(R.id.tourist_car_offer_count);
        holder.quoteSubText = (TextView)convertView.findViewById(R.id.tourist_car_order_driver_quote_sub);
        holder.carRegrText = (TextView)convertView.findViewById(R.id.tourist_car_order_carreagr);
        holder.carBrandText = (TextView)convertView.findViewById(R.id.tourist_car_order_carbrand);
        holder.areaText = (TextView)convertView.findViewById(R.id.tourist_car_order_releasearea);
        holder.needCarNumText = (TextView)convertView.findViewById(R.id.tourist_car_order_need_car_num);


      holder.fleetText = (TextView)convertView.findViewById(R.id.tourist_car_order_choose_fleet);
      holder.routeText = (TextView)convertView.findViewById(R.id.tourist_car_order_choose_route);
      holder.carNatureText = (TextView)convertView.findViewById(R.id.tourist_car_order_carnature);
      holder.ferriageText = (TextView)convertView.findViewById(R.id.tourist_car_order_ferriage);
      holder.shopCommText = (TextView)convertView.findViewById(R.id.tourist_car_order_shopcomm);
      holder.offerTermText = (TextView)convertView.findViewById(R.id.tourist_car_order_offerterm);
      holder.detailText = (TextView)convertView.findViewById(R.id.tourist_car_orderdetail);
      holder.sourceText = (TextView)convertView.findViewById(R.id.diriver_order_source);
      // Storing the holder as the tag lets a recycled view skip the findViewById lookups.
      convertView.setTag(holder);
    } else
    {
	  holder = (OrderViewHolder2)convertView.getTag();
    }
    // Only list types 1 and 2 show the source line; summary "0" marks a platform order, anything
    // else a fleet order.
    if(this.fragment.listType.equals("1") || this.fragment.listType.equals("2"))
    {
        holder.sourceText.setVisibility(View.VISIBLE);
        if(((UserProfile)items.get(position)).getSummary().equals("0")){
            holder.sourceText.setText("来源:平台");

        }else {
            holder.sourceText.setText("来源:车队");
        }

    }
    else
        holder.sourceText.setVisibility(View.GONE);

    // Type 4 titles go through convertTime and are parsed with seconds; other types use yyyy-MM-dd
    // HH:mm. On a parse failure date stays null, and that null is passed to describeTimeLeft.
    if(this.fragment.listType.equals("4"))
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String Time=this.fragment.convertTime(((UserProfile)items.get(position)).getTitle());
        Date date = null;
        String distime=null;
        try
        {
            date = formatter.parse(Time);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        distime=AvailableOrdersFragment.describeTimeLeft(date);
        // Shows the converted time, two tabs, then the remaining-time text.
        holder.subTimeText.setText(new StringBuilder(String.valueOf(Time)).append("\t\t").append(distime).toString());



    }
    else
    {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String Time=((UserProfile)items.get(position)).getTitle();
        Date date = null;
        String distime=null;
        try
        {
            date = formatter.parse(Time);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        distime=AvailableOrdersFragment.describeTimeLeft(date);
        // Shows the raw title text rather than a reformatted date.
        holder.subTimeText.setText(new StringBuilder(String.valueOf(((UserProfile)items.get(position)).getTitle())).append("\t\t").append(distime).toString());


    }

    //游客信息
    holder.nameText.setOnClickListener(new OrderTitleClickListener(this));
    // getCode supplies the phone shown after the 手机 label.
    String userPhone = ((UserProfile)items.get(position)).getCode();
    holder.phoneText.setText((new StringBuilder("手机：")).append(userPhone).toString());

    // getType supplies the order number handed to the grab and quote listeners below.
    String orderNo = ((UserProfile)items.get(position)).getType();
    // getSource fills the 起点 start label and getOrigin the 终点 end label.
    holder.departText.setText((new StringBuilder("起点：")).append(((UserProfile)items.get(position)).getSource()).toString());
    holder.destText.setText((new StringBuilder("终点：")).append(((UserProfile)items.get(position)).getOrigin()).toString());
    // Type 4 start dates need convertTime; other types show the stored text unchanged.
    if(fragment.listType.equals("4"))
    {
        holder.dateStartText.setText((new StringBuilder("开始日期：")).append(this.fragment.convertTime(((UserProfile)items.get(position)).getDetail())).toString());
    }else
    {
        holder.dateStartText.setText((new StringBuilder("开始日期：")).append(((UserProfile)items.get(position)).getDetail()).toString());
    }
    if(this.fragment.listType.equals("4"))
    {
        System.out.println("值是多少?前--"+((UserProfile)items.get(position)).getExtra()+"--后");
        // For type 4 the end date is hidden when extra is null or the literal text "null"; other
        // types hide it only on an empty string.
        if ("null".equals(((UserProfile)items.get(position)).getExtra())||((UserProfile)items.get(position)).getExtra()==null){
            holder.dateEndText.setVisibility(View.GONE);
        }
        else {
            holder.dateEndText.setVisibility(View.VISIBLE);
            holder.dateEndText.setText((new StringBuilder("结束日期：")).append(this.fragment.convertTime(((UserProfile)items.get(position)).getExtra())).toString());


        }

    }
    else
        if(((UserProfile)items.get(position)).getExtra().equals(""))
            holder.dateEndText.setVisibility(View.GONE);
        else
        {
            holder.dateEndText.setVisibility(View.VISIBLE);
            holder.dateEndText.setText((new StringBuilder("结束日期：")).append(((UserProfile)items.get(position)).getExtra()).toString());
        }

//    车辆年限
      if(((UserProfile)items.get(position)).getTagOne().equals("-1")){
          // tagOne "-1" shows 不限, no limit on vehicle age.
          holder.carRegrText.setText((new StringBuilder("车辆年限：")).append("不限").toString());
      }
      else {
          holder.carRegrText.setText((new StringBuilder("车辆年限：")).append(((UserProfile) items.get(position)).getTagOne()).toString());

      }
//    车辆品牌
      if(((UserProfile)items.get(position)).getDistrict().equals("-1")){
          // district "-1" likewise shows 不限 for any brand.
          holder.carBrandText.setText((new StringBuilder("车辆品牌：")).append("不限").toString());
      }else {
          holder.carBrandText.setText((new StringBuilder("车辆品牌：")).append(((UserProfile) items.get(position)).getDistrict()).toString());

      }

      // getPhone carries a ferriage code: 1 is per person, 2 and 3 per vehicle for individual and
      // group tours, and any other integer shows no extra charge.
      switch (Integer.parseInt(((UserProfile)items.get(position)).getPhone()))
      {
          case 2:
              holder.ferriageText.setText((new StringBuilder("摆渡费：")).append("每车200元（散客）").toString());
              break;

          case 3:
              holder.ferriageText.setText((new StringBuilder("摆渡费：")).append("每车200元（团队）").toString());
              break;

          case 1:
              holder.ferriageText.setText((new StringBuilder("摆渡费：")).append("每人10元").toString());
              break;

          default:
              holder.ferriageText.setText((new StringBuilder("摆渡费：")).append("无自费").toString());
              break;

      }

      // getEmail carries a shopping commission code: 1 uncapped, 2 and 3 with different caps; any
      // other integer shows 不进店 without the 购物提成 label.
      switch (Integer.parseInt(((UserProfile)items.get(position)).getEmail()))
      {
          case 2:
              holder.shopCommText.setText((new StringBuilder("购物提成：")).append("100元/1万元封顶500元").toString());
              break;

          case 1:
              holder.shopCommText.setText((new StringBuilder("购物提成：")).append("100元/1万元不封顶").toString());
              break;

          case 3:
              holder.shopCommText.setText((new StringBuilder("购物提成：")).append("100元/1万元封顶1000元").toString());
              break;
          default:
              holder.shopCommText.setText((new StringBuilder("不进店")));
              break;

      }

    // nickname is the offer validity in hours; only exact values -1, 1, 3, 5, 10, 24 and 72 get
    // their own text, so 0.5 or 2 both fall to the half-hour text.
    double k=Double.parseDouble(((UserProfile)items.get(position)).getNickname());
      if(k==-1.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("不限").toString());

      } else if(k==1.0d){
            holder.offerTermText.setText((new StringBuilder("有效期：")).append("1个小时").toString());

      } else if(k==3.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("3个小时").toString());

      }else if(k==5.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("5个小时").toString());

      }else if(k==10.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("10个小时").toString());

      }else if(k==24.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("24个小时").toString());

      }else if(k==72.0d){
          holder.offerTermText.setText((new StringBuilder("有效期：")).append("72个小时").toString());

      }else {
        holder.offerTermText.setText((new StringBuilder("有效期：")).append("0.5个小时").toString());

      }


    // region is the number of vehicles needed and city the publishing area.
    holder.needCarNumText.setText((new StringBuilder("所需车数：")).append(((UserProfile)items.get(position)).getRegion()).append("辆").toString());
    holder.areaText.setText((new StringBuilder("发布区域：")).append(((UserProfile)items.get(position)).getCity()).toString());

      // tagTwo "0" means no fleet preference; any other text is shown as the chosen fleet.
      if(((UserProfile)items.get(position)).getTagTwo().equals("0")){
          holder.fleetText.setText((new StringBuilder("选择车队：")).append("不限").toString());

      }else {
          holder.fleetText.setText((new StringBuilder("选择车队：")).append(((UserProfile)items.get(position)).getTagTwo()).toString());

      }
    // street 0 means any route; every other integer shows the highway-first choice.
    switch (Integer.parseInt(((UserProfile)items.get(position)).getStreet()))
    {
        case 0:
            holder.routeText.setText((new StringBuilder("线路选择：")).append("不限线路").toString());
            break;

        default:
            holder.routeText.setText((new StringBuilder("线路选择：")).append("高速优先").toString());
            break;
    }
//      车辆性质

      switch (Integer.parseInt(((UserProfile)items.get(position)).getTagThree()))
      {
          // tagThree maps 0 to all, 1 through 4 to specific vehicle kinds, and any other integer
          // to 其它.
          case 0:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("全部").toString());
              break;

          case 3:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("租赁车").toString());
              break;

          case 1:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("上网旅游车").toString());
              break;

          case 2:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("不上网旅游车").toString());
              break;
          case 4:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("旅游客运").toString());
              break;

          default:
              holder.carNatureText.setText((new StringBuilder("车辆性质：")).append("其它").toString());
              break;

      }

      //座位数需求
    holder.seatsText.setText((new StringBuilder("座位数需求：")).append(((UserProfile)items.get(position)).getSubject()).toString());


      //详细行程
      holder.viewsText.setText((new StringBuilder("详细行程：")).append(((UserProfile)items.get(position)).getReference()).toString());

    // Fixed fee notice, identical on every row.
    holder.driverRemarkText.setText("交易成功将收取3%平台技术费和0.6%微信手续费,公测期间免收微信交易手续费!");





    // alias holds how many drivers have quoted so far.
    holder.offerCountText.setText((new StringBuilder("报价数：")).append("已有").append(((UserProfile)items.get(position)).getAlias()).append("位司机报价").toString());

    // link is the set price; empty or "0" means not yet fixed. avatar "2" prices per person,
    // anything else per vehicle, so link "300" with avatar "1" shows 300元/辆.
    String limitedMoney=((UserProfile)items.get(position)).getLink();
    if(limitedMoney.equals("")|| limitedMoney.equals("0")){
        if(((UserProfile)items.get(position)).getAvatar().equals("2")){
            holder.quoteText.setText((new StringBuilder("定价：")).append("未定/人").toString());
        }else {
            holder.quoteText.setText((new StringBuilder("定价：")).append("未定/辆").toString());
        }

    }else {
        if(((UserProfile)items.get(position)).getAvatar().equals("2")) {
            holder.quoteText.setText((new StringBuilder("定价："))
                    .append(limitedMoney)
                    .append("元一人").toString());
        }else {
            holder.quoteText.setText((new StringBuilder("定价："))
                    .append(limitedMoney)
                    .append("元/辆").toString());
        }
    }
    // The current time is formatted to minutes as text, since compareTimes receives the start date
    // as text too.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    String nowtime = sdf.format(new Date());
    int datejudge=0;
    if(this.fragment.listType.equals("4")){
         datejudge = AvailableOrdersFragment.compareTimes(nowtime,this.fragment.convertTime(((UserProfile)items.get(position)).getDetail()));

    }else {
         datejudge = AvailableOrdersFragment.compareTimes(nowtime,((UserProfile)items.get(position)).getDetail());

    }
    System.out.println(nowtime + "------" + ((UserProfile) items.get(position)).getDetail());
    // Only a result of -1 shows and enables the grab and quote controls; any other result hides
    // and disables them, so a recycled row never keeps enabled buttons from an earlier order.
    switch(datejudge){

          case -1:
              holder.grabText.setVisibility(View.VISIBLE);
              holder.grabText.setEnabled(true); //将按钮设置成可点击
              holder.quoteSubText.setVisibility(View.VISIBLE);
              holder.quoteSubText.setEnabled(true); //将按钮设置成可点击

              break;
          default:
              holder.grabText.setVisibility(View.GONE);
              holder.grabText.setEnabled(false);
              holder.quoteSubText.setVisibility(View.GONE);
              holder.quoteSubText.setEnabled(false);
              break;

          }
	  // New listeners are set on every bind so each carries this row's position, price and order
	  // number, not a recycled row's.
	  holder.grabText.setOnClickListener(new GrabOrderClickListener(this, position, limitedMoney, orderNo));
    holder.quoteSubText.setOnClickListener(new AcceptOrderClickListener(this, position, orderNo));

	  holder.detailText.setOnClickListener(new OrderDetailClickListener(this, position));
      return convertView;
  }
  }
