/*
 * List adapter that renders one row per car item for TouristCarDriverGetCars. getView reuses row
 * views through a CarViewHolder tag, maps the item's numeric state and type strings to labels and
 * colours, and switches the visible widgets on the activity's viewMode: "0" for fleet and
 * schedule, "2" for upkeep and licence details, anything else for the order-recommend layout. For
 * each schedule row it counts matching entries in the activity's cachedCars through the shared
 * dayCount field. It then attaches fresh click listeners that carry the row index and row values
 * to the detail, task, fleet, state, area and delete actions.
 */
package com.fenmerix.yigouapp.view.touristbus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.model.AppConfig;
import com.fenmerix.yigouapp.model.CarCache;

import java.util.List;

public class TouristCarAdapter extends BaseAdapter
{

    /**
     * Holds only the row currently being bound; each getView call replaces it, so it must not be
     * read outside getView.
     */
    private CarViewHolder holder;
    /**
     * Hosting activity; the listeners read cachedCars, dayCount, viewMode and handler from it and
     * use it to start activities and dialogs.
     */
    final TouristCarDriverGetCars cars;
    private Context context;
    LayoutInflater inflater;
    /**
     * Raw list of AppConfig rows, shared with the activity's carList; the listeners index into it
     * by position.
     */
    List items;

    /**
     * The ListView argument is accepted but not stored.
     */
    public TouristCarAdapter(TouristCarDriverGetCars touristCarDriverGetCars, Context context1, List list, ListView listview)
    {
        cars = touristCarDriverGetCars;
        context = context1;
        inflater = LayoutInflater.from(context);
        items = list;
    }

    @Override
    public int getCount()
    {
        // Throws if items is null; CarsHandler only builds this adapter after a non-empty load.
        return items.size();
    }

    @Override
    public Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The position is used as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        if (view == null)
        {
            // A view is inflated and its holder built only when the ListView offers no recycled
            // view; otherwise the tag holder is reused.
            view = inflater.inflate(R.layout.layout_touristcar_list_item, null);
            holder = new CarViewHolder(this);
            holder.belongMotorcade = (TextView)view.findViewById(R.id.touristcar_list_belong_motorcade);
            holder.carManagement = (TextView)view.findViewById(R.id.touristcar_list_car_management);
            holder.carDetail = (TextView)view.findViewById(R.id.touristcar_list_car_detail);
            holder.carState = (TextView)view.findViewById(R.id.touristcar_list_car_state);
            holder.task = (TextView)view.findViewById(R.id.touristcar_list_task);
            holder.carType = (TextView)view.findViewById(R.id.touristcar_list_carType);
            holder.seats = (TextView)view.findViewById(R.id.touristcar_list_seats);
            holder.plateNum = (TextView)view.findViewById(R.id.touristcar_list_plateNum);
            holder.regDate = (TextView)view.findViewById(R.id.touristcar_list_reg_date);
            holder.serviceNum = (TextView)view.findViewById(R.id.touristcar_list_serviceNum);
            holder.orderPlace = (TextView)view.findViewById(R.id.touristcar_list_car_orderplace);
            holder.deleteButton = (TextView)view.findViewById(R.id.touristcar_list_delete);
            holder.upkeepLayout = (LinearLayout)view.findViewById(R.id.upkeep_layout);
            holder.upkeep = (TextView)view.findViewById(R.id.touristcar_list_car_upkeep);
            holder.addUpkeep = (TextView)view.findViewById(R.id.touristcar_list_car_addupkeep);
            holder.upkeepTime = (TextView)view.findViewById(R.id.touristcar_list_upkeep_time);
            holder.insurance = (TextView)view.findViewById(R.id.touristcar_list_car_insurance);
            holder.insuranceTime = (TextView)view.findViewById(R.id.touristcar_list_insurance_time);
            holder.drivingLicence = (TextView)view.findViewById(R.id.touristcar_list_car_drivinglicence);
            holder.drivingLicenceNumber = (TextView)view.findViewById(R.id.touristcar_list_car_drivinglicence_number);
            holder.drivingLicenceTime = (TextView)view.findViewById(R.id.touristcar_list_drivinglicence_time);
            holder.certificate = (TextView)view.findViewById(R.id.touristcar_list_car_certificate);
            holder.certificateTime = (TextView)view.findViewById(R.id.touristcar_list_certificate_time);
            holder.certificateNumber = (TextView)view.findViewById(R.id.touristcar_list_car_certificate_number);
            // The holder is stored as the tag so that later calls with this recycled view skip the
            // findViewById lookups.
            view.setTag(holder);
        } else
        {
            holder = (CarViewHolder)view.getTag();
        }
        // getThumbUrl holds the car type code and getCoverUrl the review state code, as the two
        // switches below read them.
        String carType = ((AppConfig)items.get(i)).getThumbUrl();
        String state = ((AppConfig)items.get(i)).getCoverUrl();
        // Reset to visible (0) on every bind because a recycled row may have been hidden (8) by an
        // earlier state 2 or viewMode branch.
        holder.deleteButton.setVisibility(0);
        // A non-numeric or null state string throws here and aborts binding of the row.
        switch (Integer.parseInt(state))
        {
        case 0:
            holder.carState.setText("\u7B49\u5F85\u5BA1\u6838");
            // -16776961 is opaque blue (0xFF0000FF); state 1 and 3 use -16711936, opaque green
            // (0xFF00FF00).
            holder.carState.setTextColor(-16776961);
            break;

        case 1:
            holder.carState.setText("\u5DF2\u901A\u8FC7\u5BA1\u6838");
            holder.carState.setTextColor(-16711936);
            break;

        case 2:
            // State 2 appends the item's getHomeBanner value in parentheses after the label.
            holder.carState.setText((new StringBuilder("\u672A\u901A\u8FC7\u5BA1\u6838(")).append(((AppConfig)items.get(i)).getHomeBanner()).append(")").toString());
            // -65536 is opaque red (0xFFFF0000).
            holder.carState.setTextColor(-65536);
            // Items in state 2 lose their delete button, though later viewMode branches may still
            // change visibility.
            holder.deleteButton.setVisibility(8);
            break;

        case 3:
            holder.carState.setText("\u5DF2\u51FA\u79DF");
            holder.carState.setTextColor(-16711936);
            break;

        default:
            holder.carState.setText("\u672A\u77E5");
            holder.carState.setTextColor(-65536);
            break;
        }
        // Codes 0 to 2 get their own label and anything else gets the fallback; a non-numeric type
        // string throws like the state string.
        switch (Integer.parseInt(carType))
        {
        case 0:
            holder.carType.setText("\u8F66\u578B\uFF1A\u5927\u5DF4\u8F66");
            break;

        case 1:
            holder.carType.setText("\u8F66\u578B\uFF1A\u4E2D\u5DF4\u8F66");
            break;

        case 2:
            holder.carType.setText("\u8F66\u578B\uFF1A\u5546\u52A1\u8F66");
            break;

        default:
            holder.carType.setText("\u8F66\u578B\uFF1A\u5176\u5B83");
            break;
        }
        // The seat string is kept because the TaskClickListener built below also receives it.
        String seats = ((AppConfig)items.get(i)).getVideoPath();
        holder.seats.setText((new StringBuilder("\u5EA7\u4F4D\u6570\uFF1A")).append(seats).toString());
        holder.serviceNum.setText((new StringBuilder("\u8425\u8FD0\u8BC1\u53F7\uFF1A")).append(((AppConfig)items.get(i)).getServiceHotline()).toString());
        String plateNum = ((AppConfig)items.get(i)).getHotKeyword();
        holder.plateNum.setText((new StringBuilder("\u8F66\u724C\u53F7\uFF1A")).append(plateNum).toString());
        // Count the cached schedule entries belonging to this plate number
        for (CarCache cachedCar : (List<CarCache>) cars.cachedCars)
        {
            // getPlateNum must be non-null for each cached entry, and cachedCars must be set by
            // CarsHandler before this adapter binds.
            if (cachedCar.getPlateNum().equals(plateNum))
            {
                cars.dayCount++;
            }
        }

        // viewMode must be non-null; "0" shows the fleet line and the schedule count.
        if (cars.viewMode.equals("0"))
        {
            holder.belongMotorcade.setVisibility(0);
            // An empty getUpdateUrl value means no fleet, so the line is shown with a fixed text
            // and disabled, which also blocks its click listener.
            if (!((AppConfig)items.get(i)).getUpdateUrl().equals(""))
            {
                holder.belongMotorcade.setText((new StringBuilder("\u6240\u5C5E\u8F66\u961F\u3000\uFF1A")).append(((AppConfig)items.get(i)).getUpdateUrl()).append("\u3000(\u70B9\u51FB\u53EF\u67E5\u770B\u8F66\u961F\u8BE6\u60C5)").toString());
                holder.belongMotorcade.setEnabled(true);
            } else
            {
                holder.belongMotorcade.setText("\u6240\u5C5E\u8F66\u961F\u3000\uFF1A\u8FD8\u672A\u52A0\u5165\u4EFB\u4F55\u8F66\u961F");
                holder.belongMotorcade.setEnabled(false);
            }
            // The management button is hidden (8) yet still gets a listener, so it only works if
            // some other code makes it visible.
            holder.carManagement.setVisibility(8);
            holder.carManagement.setOnClickListener(new CarManagementClickListener(this, i));
            holder.task.setText((new StringBuilder("\u65E5\u7A0B\u6570\uFF1A(")).append(cars.dayCount).append(")").toString());
            holder.task.setBackgroundResource(R.drawable.button_task_selector);
            holder.task.setTextColor(0xff000000);
            holder.upkeepLayout.setVisibility(8);
        } else
        if (cars.viewMode.equals("2"))
        {
            // Upkeep mode hides task, order-area and delete and shows the upkeep and licence block
            // filled from the item's getters.
            holder.task.setVisibility(8);
            holder.orderPlace.setVisibility(8);
            holder.deleteButton.setVisibility(8);
            holder.upkeepLayout.setVisibility(0);
            holder.upkeep.setText((new StringBuilder("\u8F66\u8F86\u4FDD\u517B\uFF1A")).append(((AppConfig)items.get(i)).getUpkeep()).toString());
            holder.upkeepTime.setText((new StringBuilder("\u4FDD\u517B\u5230\u671F\u65F6\u95F4\uFF1A")).append(((AppConfig)items.get(i)).getUpkeepTime()).toString());
            holder.insurance.setText((new StringBuilder("\u8F66\u8F86\u4FDD\u9669\uFF1A")).append(((AppConfig)items.get(i)).getInsurance()).toString());
            holder.insuranceTime.setText((new StringBuilder("\u4FDD\u9669\u5230\u671F\u65F6\u95F4\uFF1A")).append(((AppConfig)items.get(i)).getInsuranceTime()).toString());
            holder.drivingLicence.setText((new StringBuilder("\u9A7E\u9A76\u8BC1\u59D3\u540D\uFF1A")).append(((AppConfig)items.get(i)).getDrivingLicenceName()).toString());
            holder.drivingLicenceNumber.setText((new StringBuilder("\u9A7E\u9A76\u8BC1\u53F7\uFF1A")).append(((AppConfig)items.get(i)).getDrivingLicenceNumber()).toString());
            holder.drivingLicenceTime.setText((new StringBuilder("\u9A7E\u9A76\u8BC1\u5E74\u5BA1\u65F6\u95F4\uFF1A")).append(((AppConfig)items.get(i)).getDrivingLicenceTime()).toString());
            holder.certificate.setText((new StringBuilder("\u4ECE\u4E1A\u8D44\u683C\u8BC1\u59D3\u540D\uFF1A")).append(((AppConfig)items.get(i)).getCertificateName()).toString());
            holder.certificateTime.setText((new StringBuilder("\u4ECE\u4E1A\u8D44\u683C\u8BC1\u5E74\u5BA1\u65F6\u95F4\uFF1A")).append(((AppConfig)items.get(i)).getCertificateTime()).toString());
            holder.certificateNumber.setText((new StringBuilder("\u4ECE\u4E1A\u8D44\u683C\u8BC1\u53F7\uFF1A")).append(((AppConfig)items.get(i)).getCertificateNumber()).toString());
            holder.addUpkeep.setVisibility(0);
            // The upkeep listener takes no row index, so it opens the same screen for every row.
            holder.addUpkeep.setOnClickListener(new UnkeepInfoClickListener(this));
        } else
        {
            // Any mode other than "0" and "2" shows the task button as an order-recommend entry
            // and hides delete and upkeep.
            holder.upkeepLayout.setVisibility(8);
            holder.task.setText("\u63A8\u8350\u8BA2\u5355");
            holder.task.setBackgroundResource(R.drawable.button_task_selector);
            holder.task.setTextColor(0xff000000);
            holder.deleteButton.setVisibility(8);
        }
        // Set in every mode, even when viewMode "2" has hidden the view.
        holder.orderPlace.setText((new StringBuilder("\u63A5\u5355\u533A\u57DF\uFF1A")).append(((AppConfig)items.get(i)).getServerTime()).append("(\u53EF\u4FEE\u6539)").toString());
        // New listeners are made on each bind so a recycled view always carries the current row
        // index i, not the one it was first built for.
        holder.orderPlace.setOnClickListener(new AreaChangeClickListener(this, i));
        holder.deleteButton.setOnClickListener(new DeleteCarClickListener(this, i));
        // Reset after the count has been used so that the next row's count does not add on top of
        // this one.
        cars.dayCount = 0;
        // Removes every "00:00" in the date string; for "D 00:00" the label shows "D " with the
        // trailing space kept.
        String regDate = ((AppConfig)items.get(i)).getContactPhone().replace("00:00", "");
        Log.i("info", (new StringBuilder("\u767B\u8BB0\u65E5\u671F")).append(regDate).toString());
        holder.regDate.setText((new StringBuilder("\u767B\u8BB0\u65E5\u671F\uFF1A")).append(regDate).toString());
        holder.carDetail.setOnClickListener(new MyCarDetailClickListener(this, i));
        // The task listener gets the state, plate number, seats and index that this row was bound
        // with.
        holder.task.setOnClickListener(new TaskClickListener(this, state, plateNum, seats, i));
        holder.belongMotorcade.setOnClickListener(new MotorcadeClickListener(this, state, i));
        String carId = ((AppConfig)items.get(i)).getLogoUrl();
        // getLogoUrl is passed as the car id, together with the state and plate number.
        holder.carState.setOnClickListener(new StateClickListener(this, state, plateNum, carId));
        return view;
    }
}
