/*
 * Shows a tab home screen with pull-to-refresh, an ad carousel, five module titles and a grid of
 * icon-and-text entries, each of which can open a URL in WebViewCommon. Data comes from the static
 * ContentItem.getList(). loadData splits it into titleItems (parentId "0") and contentItems
 * (everything else whose status is not "1"), and refreshViews copies both into views by position.
 * onCreate builds the view lists in a fixed order, loads once, builds the carousel from raw
 * entries 1 to 4 and fills the screen. A pull gesture hands off to RefreshThread, and refreshData
 * repeats the load, carousel and view steps on an existing instance. Exiting takes two back
 * presses, from the key or the on-screen button, within 2000 ms, and then goes through ExitUtil.
 */
package com.fenmerix.yigouapp.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenmerix.wischong.R;
import com.fenmerix.yigouapp.adapter.AdCarousel;
import com.fenmerix.yigouapp.adapter.AdItem;
import com.fenmerix.yigouapp.adapter.ItemAdapter;
import com.fenmerix.yigouapp.model.ConfigData;
import com.fenmerix.yigouapp.model.ContentItem;
import com.fenmerix.yigouapp.pulltorefresh.PullToRefreshLayout;
import com.fenmerix.yigouapp.pulltorefresh.PullToRefreshListener;
import com.fenmerix.yigouapp.util.ExitUtil;
import com.fenmerix.yigouapp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WisChongTabOneActivity extends Activity implements View.OnClickListener,
        PullToRefreshListener {

    /**
     * Reset to false in onCreate and by clearLoading; no method shown in this class sets it to
     * true.
     */
    boolean loading = false;

    Dialog loadingDialog;

    /**
     * 广告
     */
    List adList;

    /**
     * 广告轮播
     */
    private ViewPager adViewPager;
    /**
     * Created in initAdCarousel only when the first load succeeds and stays null otherwise, which
     * is why onDestroy checks it before stopping the scroll.
     */
    AdCarousel adCarousel;
    private LinearLayout dotsLayout;
    /**
     * Set to this in onCreate just before the first load. initAdCarousel, itemClick and onClick
     * all use it, so it has to be assigned before any of them run.
     */
    private Context context;
    private PullToRefreshLayout refreshLayout;

    /**
     * 栏目标题
     */
    private TextView mod1Title;
    private TextView mod2Title;
    private TextView mod3Title;
    private TextView mod4Title;
    private TextView mod5Title;

    /**
     * 图标
     */
    private ImageView iconImage1;
    private ImageView iconImage2;
    private ImageView iconImage3;
    private ImageView iconImage4;
    private ImageView iconImage5;
    private ImageView iconImage6;
    private ImageView iconImage7;
    private ImageView iconImage8;

    /**
     * 广告图标
     */
    private ImageView adMod3Image1;
    ImageView adMod3Image2;
    ImageView adImage3;
    ImageView adImage4;

    private ItemAdapter menuAdapter;
    private Button backButton;
    ImageView mod5Image1;
    ImageView mod5Image2;
    ImageView mod5Image3;
    ImageView mod5Image4;
    ImageView mod6Image1;
    ImageView mod6Image2;
    ImageView mod6Image3;
    /**
     * 图标文字
     */
    private TextView type1Text1;
    private TextView type1Text2;
    private TextView type1Text3;
    private TextView type1Text4;
    private TextView type1Text5;
    private TextView type1Text6;
    private TextView type1Text7;
    private TextView type1Text8;

    TextView adMod3Text1;
    TextView adMod3Text2;
    TextView mod4DesText1;
    TextView mod4DesText2;
    TextView mod5Text1;
    TextView mod5Text2;
    TextView mod5Text3;
    TextView mod5Text4;
    TextView mod6Text1;
    TextView mod6Text2;
    TextView mod6Text3;

    /**
     * The raw list from the last successful loadData, in source order, and null until then.
     * Entries at indexes 1 to 4 feed the carousel.
     */
    List latestData = null;
    /**
     * Filled in onCreate with 19 image views in a fixed order. Position i is bound to contentItems
     * position i, so reordering the adds moves content to different views.
     */
    ArrayList imageViews = new ArrayList();// 图标列表
    /**
     * Filled in onCreate with 19 text views; position i shows the title of contentItems position
     * i.
     */
    ArrayList textViews = new ArrayList();// 文字列表
    /**
     * The five module title views; position i shows titleItems position i and opens its URL when
     * clicked.
     */
    ArrayList modTitles = new ArrayList();// 栏目标题列表
    /**
     * Items that are neither module titles nor status "1", in source order.
     */
    ArrayList contentItems = new ArrayList();// 栏目内容列表
    /**
     * Items whose parentId is "0", in source order.
     */
    ArrayList titleItems = new ArrayList();// 栏目标题

    ConfigData configData;

    DataManager dataManager = DataManager.getInstance();

    final Handler updateHandler = new UpdateHandler(this);

    /**
     * 将数据填充到界面
     */
    final void refreshViews() {
        // Titles are copied only up to the shorter of the two lists, e.g. 3 title items leave the
        // 4th and 5th title views unchanged. With no titles at all, nothing is updated, not even
        // the content.
        if (titleItems.size() != 0) {
            for (int i = 0; i < titleItems.size() && i < modTitles.size(); i++) {
                String moduleTitle = ((ContentItem) titleItems.get(i)).getTitle();
                ((TextView) modTitles.get(i)).setText(moduleTitle);
            }
        } else {
            return;
        }
        if (contentItems.size() != 0) {
            // Same bounded copy for content: 25 content items fill only the 19 text views.
            // Afterwards the full content list, the image views and the adapter go to
            // ItemAdapter.bindItems together.
            for (int i = 0; i < contentItems.size() && i < textViews.size(); i++) {
                String text = ((ContentItem) contentItems.get(i)).getTitle();
                ((TextView) textViews.get(i)).setText(text);
            }
            ItemAdapter.bindItems(contentItems, imageViews, menuAdapter);
        } else {
            return;
        }
    }

    /**
     * 加载数据
     */
    private boolean loadData(boolean isUpdate) {
        // Returns true only after the lists were rebuilt from a non-empty source list.
        boolean loadResult = false;

        List list = ContentItem.getList();

        // 表示数据都为空
        if (list == null || list.size() == 0) {
            // A failed refresh and a failed first load show different toasts. Either way the
            // earlier lists stay as they were, because the clearing below is skipped.
            if (isUpdate)
                ToastUtil.show(WisChongTabOneActivity.this, "更新失败");
            else
                ToastUtil.show(WisChongTabOneActivity.this, "获取最新数据失败");
            return loadResult;
        }

        // Clearing before the refill keeps a refresh from appending duplicates to contentItems and
        // titleItems.
        if (isUpdate) { // 更新时，先清除原来的
            latestData.clear();
            contentItems.clear();
            titleItems.clear();
        }
        latestData = list;
        for (int i = 0; i < latestData.size(); i++) {
            // E.g. items (parentId 0), (parentId 5, status 1), (parentId 5, status 0): the first
            // goes to titleItems, the second is dropped and the third goes to contentItems. A
            // parentId "0" item is a title whatever its status.
            if ((((ContentItem) latestData.get(i)).getParentId().equals("0"))
                    || (((ContentItem) latestData.get(i)).getStatus().equals("1"))) { // 若为一级模块标题显示则不加入内容列表
                if (((ContentItem) latestData.get(i)).getParentId().equals("0")) {
                    titleItems.add(((ContentItem) latestData.get(i)));
                }
                continue;
            } else {
                contentItems.add(((ContentItem) latestData.get(i)));
                continue;
            }
        }

        loadResult = true;
        return loadResult;
    }

    private void initAdCarousel() {
        // 总共需要准备的广告信息，每个广告包括ID，图片URL，目标访问地址
        adList = new ArrayList();// AdItem

        // With more than one entry, exactly four ads are built from entries 1 to 4, and entry 0 is
        // skipped. A missing entry throws inside the try and yields an ad with an empty image and
        // target. So a 3-entry list gives two real ads, while ids "2" and "3" are blank.
        if (latestData.size() > 1) { // 有广告
            for (int i = 0; i < 4; i++) {
                AdItem adItem = new AdItem();
                adItem.setId(i + "");
                try {
                    String goUrl = ((ContentItem) latestData.get(i + 1)).getUrl();
                    adItem.setImageUrl(((ContentItem) latestData.get(i + 1)).getImageUrl());
                    adItem.setTargetUrl(goUrl);
                    adList.add(adItem);
                } catch (Exception e) {
                    adItem.setImageUrl("");
                    adItem.setTargetUrl("");
                    adList.add(adItem);
                }
            }
        } else { // 没有广告
            // A one-entry list gets a single blank ad, so AdCarousel still receives a non-empty
            // list.
            AdItem adItem = new AdItem();
            adItem.setId("");
            adItem.setImageUrl("");
            adItem.setTargetUrl("");
            adList.add(adItem);
        }

        // 初始化轮播广告条
        adCarousel = new AdCarousel(adViewPager, dotsLayout, context, adList);
        // Auto-scroll keeps running until onDestroy stops it; 4000 is the interval argument.
        adCarousel.startAutoScroll(4000);
    }

    /**
     * Static, so the caller passes the activity whose flag is reset.
     */
    static void clearLoading(WisChongTabOneActivity activity) {
        activity.loading = false;
    }

    /**
     * 刷新后重新加载数据、轮播广告和界面
     */
    static void refreshData(WisChongTabOneActivity activity) {
        // The load result is not checked. On failure the old lists stay, and the carousel and
        // views are redrawn from them.
        activity.loadData(true);
        List list = new ArrayList();
        // Same four-slot rule as initAdCarousel, but with one entry or none the carousel keeps its
        // current ads instead of getting a blank one.
        if (activity.latestData.size() > 1) {
            for (int i = 0; i < 4; i++) {
                AdItem adItem = new AdItem();
                adItem.setId(i + "");
                try {
                    String goUrl = ((ContentItem) activity.latestData.get(i + 1)).getUrl();
                    adItem.setImageUrl(((ContentItem) activity.latestData.get(i + 1)).getImageUrl());
                    adItem.setTargetUrl(goUrl);
                    list.add(adItem);
                } catch (Exception e) {
                    adItem.setImageUrl("");
                    adItem.setTargetUrl("");
                    list.add(adItem);
                }
            }
            activity.adCarousel.updateAds(list, true);
        }
        activity.refreshViews();
    }

    /**
     * 实现下拉刷新
     */
    @Override
    public final void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // 下拉刷新操作
        new RefreshThread(this, pullToRefreshLayout).start();
    }
    public void itemClick(View view) {
        // Finds the clicked view by id among the first contentItems.size() image views and opens
        // that item's URL in WebViewCommon. It uses the same positional pairing as refreshViews.
        for (int i = 0; i < contentItems.size(); ++i) {
            if (((ImageView)imageViews.get(i)).getId() == view.getId()) {
                String str =
                        ((ContentItem)contentItems.get(i)).getUrl();
                // A null or empty URL ends the whole search, so nothing opens.
                if ((str == null) || (str.equals(""))) {
                    return;
                }
                Intent localIntent = new Intent(this.context, WebViewCommon.class);
                localIntent.putExtra("web_url", str);
                this.context.startActivity(localIntent);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // One intent is built up front and reused by whichever title case runs; the back case
        // never starts it.
        Intent intent = new Intent(context, WebViewCommon.class);
        switch (v.getId()) {

            case R.id.wischong_one_back:
                // lastBackPressTime starts at 0, so the first press always shows the toast. A
                // second press within 2000 ms exits through ExitUtil; a later one restarts the
                // timer instead.
                if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                    Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    lastBackPressTime = System.currentTimeMillis();
                    break;
                }
                ExitUtil.getInstance().exit(this);
                break;

            // 以下是一级模块标题
            case R.id.mod1_title:
                // Each title case opens titleItems at its own fixed index, 0 for mod1 through 4
                // for mod5. When fewer titles were loaded, or the URL is null, the exception is
                // caught and the click does nothing.
                try {
                    String goUrl = ((ContentItem) titleItems.get(0)).getUrl();
                    if ((goUrl.equals("")) || (goUrl == null)) {
                        return;
                    }
                    intent.putExtra("web_url", goUrl);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.mod2_title:
                try {
                    String goUrl = ((ContentItem) titleItems.get(1)).getUrl();
                    if ((goUrl.equals("")) || (goUrl == null)) {
                        return;
                    }
                    intent.putExtra("web_url", goUrl);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                break;

            case R.id.mod3_title:
                try {
                    String goUrl = ((ContentItem) titleItems.get(2)).getUrl();
                    if ((goUrl.equals("")) || (goUrl == null)) {
                        return;
                    }
                    intent.putExtra("web_url", goUrl);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.mod4_title:
                try {
                    String goUrl = ((ContentItem) titleItems.get(3)).getUrl();
                    if ((goUrl.equals("")) || (goUrl == null)) {
                        return;
                    }
                    intent.putExtra("web_url", goUrl);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case R.id.mod5_title:
                try {
                    String goUrl = ((ContentItem) titleItems.get(4)).getUrl();
                    if ((goUrl.equals("")) || (goUrl == null)) {
                        return;
                    }
                    intent.putExtra("web_url", goUrl);
                    context.startActivity(intent);
                } catch (Exception e) {

                }
                break;

            default:
                break;
        }
    }

    /**
     * 退出程序
     */
    private long lastBackPressTime; // 按返回键的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature request below must come before setContentView, or Android throws.
        super.onCreate(savedInstanceState);
        // 去掉窗口标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ExitUtil.getInstance().addActivity(this);
        List list = ContentItem.getList();
        // 表示数据都为空
        if (list == null || list.size() == 0) {

            Intent intent = new Intent(WisChongTabOneActivity.this,
                    NetWorkErrorActivity.class);
            startActivity(intent);
        } else {
            setContentView(R.layout.activity_wis_chong_one);
            refreshLayout = (PullToRefreshLayout) findViewById(R.id.refresh_view);
            refreshLayout.setOnRefreshListener(this);
            adViewPager = (ViewPager) findViewById(R.id.ad_viewPage); // 轮播广告
            dotsLayout = (LinearLayout) findViewById(R.id.ll_dian); // 轮播广告索引按钮
            backButton = (Button) findViewById(R.id.wischong_one_back); // 返回按钮
            menuAdapter = new ItemAdapter(WisChongTabOneActivity.this);
            backButton.setOnClickListener(this);
            mod1Title = (TextView) findViewById(R.id.mod1_title);
            mod2Title = (TextView) findViewById(R.id.mod2_title);
            mod3Title = (TextView) findViewById(R.id.mod3_title);
            mod4Title = (TextView) findViewById(R.id.mod4_title);
            mod5Title = (TextView) findViewById(R.id.mod5_title);
            mod1Title.setSelected(true);
            modTitles.add(mod1Title);
            modTitles.add(mod2Title);
            modTitles.add(mod3Title);
            modTitles.add(mod4Title);
            modTitles.add(mod5Title);
            mod1Title.setOnClickListener(this);
            mod2Title.setOnClickListener(this);
            mod3Title.setOnClickListener(this);
            mod4Title.setOnClickListener(this);
            mod5Title.setOnClickListener(this);
            iconImage1 = (ImageView) findViewById(R.id.img_btn_icon_1);
            iconImage2 = (ImageView) findViewById(R.id.img_btn_icon_2);
            iconImage3 = (ImageView) findViewById(R.id.img_btn_icon_3);
            iconImage4 = (ImageView) findViewById(R.id.img_btn_icon_4);
            iconImage5 = (ImageView) findViewById(R.id.img_btn_icon_5);
            iconImage6 = (ImageView) findViewById(R.id.img_btn_icon_6);
            iconImage7 = (ImageView) findViewById(R.id.img_btn_icon_7);
            iconImage8 = (ImageView) findViewById(R.id.img_btn_icon_8);
            adMod3Image1 = (ImageView) findViewById(R.id.img_btn_ad_mod_3_1);
            adMod3Image2 = (ImageView) findViewById(R.id.img_btn_ad_mod_3_2);
            adImage3 = (ImageView) findViewById(R.id.img_btn_ad_3);
            adImage4 = (ImageView) findViewById(R.id.img_btn_ad_4);
            mod5Image1 = (ImageView) findViewById(R.id.img_btn_mod5_1);
            mod5Image2 = (ImageView) findViewById(R.id.img_btn_mod5_2);
            mod5Image3 = (ImageView) findViewById(R.id.img_btn_mod5_3);
            mod5Image4 = (ImageView) findViewById(R.id.img_btn_mod5_4);
            mod6Image1 = (ImageView) findViewById(R.id.img_btn_mod6_1);
            mod6Image2 = (ImageView) findViewById(R.id.img_btn_mod6_2);
            mod6Image3 = (ImageView) findViewById(R.id.img_btn_mod6_3);

            // This add order decides what each image view shows: contentItems 0 to 7 go to the
            // eight icons, 8 and 9 to the two mod-3 ad images, and so on up to index 18.
            imageViews.add(iconImage1);
            imageViews.add(iconImage2);
            imageViews.add(iconImage3);
            imageViews.add(iconImage4);
            imageViews.add(iconImage5);
            imageViews.add(iconImage6);
            imageViews.add(iconImage7);
            imageViews.add(iconImage8);
            imageViews.add(adMod3Image1);
            imageViews.add(adMod3Image2);
            imageViews.add(adImage3);
            imageViews.add(adImage4);
            imageViews.add(mod5Image1);
            imageViews.add(mod5Image2);
            imageViews.add(mod5Image3);
            imageViews.add(mod5Image4);
            imageViews.add(mod6Image1);
            imageViews.add(mod6Image2);
            imageViews.add(mod6Image3);

            type1Text1 = (TextView) findViewById(R.id.type1_tv_1);
            type1Text2 = (TextView) findViewById(R.id.type1_tv_2);
            type1Text3 = (TextView) findViewById(R.id.type1_tv_3);
            type1Text4 = (TextView) findViewById(R.id.type1_tv_4);
            type1Text5 = (TextView) findViewById(R.id.type1_tv_5);
            type1Text6 = (TextView) findViewById(R.id.type1_tv_6);
            type1Text7 = (TextView) findViewById(R.id.type1_tv_7);
            type1Text8 = (TextView) findViewById(R.id.type1_tv_8);
            adMod3Text1 = (TextView) findViewById(R.id.tx_btn_ad_mod_3_1);
            adMod3Text2 = (TextView) findViewById(R.id.tx_btn_ad_mod_3_2);
            mod4DesText1 = (TextView) findViewById(R.id.tx_btn_mod4_des_1);
            mod4DesText2 = (TextView) findViewById(R.id.tx_btn_mod4_des_2);
            mod5Text1 = (TextView) findViewById(R.id.tx_btn_mod5_1);
            mod5Text2 = (TextView) findViewById(R.id.tx_btn_mod5_2);
            mod5Text3 = (TextView) findViewById(R.id.tx_btn_mod5_3);
            mod5Text4 = (TextView) findViewById(R.id.tx_btn_mod5_4);
            mod6Text1 = (TextView) findViewById(R.id.tx_btn_mod6_1);
            mod6Text2 = (TextView) findViewById(R.id.tx_btn_mod6_2);
            mod6Text3 = (TextView) findViewById(R.id.tx_btn_mod6_3);

            // Text views follow the same positional scheme as imageViews. Both lists hold 19
            // entries, so text i and image i belong to the same content item.
            textViews.add(type1Text1);
            textViews.add(type1Text2);
            textViews.add(type1Text3);
            textViews.add(type1Text4);
            textViews.add(type1Text5);
            textViews.add(type1Text6);
            textViews.add(type1Text7);
            textViews.add(type1Text8);

            textViews.add(adMod3Text1);
            textViews.add(adMod3Text2);

            textViews.add(mod4DesText1);
            textViews.add(mod4DesText2);
            textViews.add(mod5Text1);
            textViews.add(mod5Text2);
            textViews.add(mod5Text3);
            textViews.add(mod5Text4);

            textViews.add(mod6Text1);
            textViews.add(mod6Text2);
            textViews.add(mod6Text3);
        }

        loading = false;

        // 启动加载数据的Thread
        new LoadThread(this).start();

        // Assigned before loadData(false), so initAdCarousel can pass it to AdCarousel.
        context = this;
        // The first load runs synchronously here. If the list is still empty, as on the error
        // path, a failure toast is shown and neither the carousel nor the views are set up.
        if (loadData(false)) {
            initAdCarousel();
            refreshViews();
        }
    }

    @Override
    protected void onDestroy() {
        if (adCarousel != null) {
            // Stops auto-scroll so the carousel no longer advances once the activity is gone.
            adCarousel.stopAutoScroll();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Shares lastBackPressTime with the on-screen back button, so one press of each within
            // 2000 ms also exits.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                ExitUtil.getInstance().exit(this);
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs for it here.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
