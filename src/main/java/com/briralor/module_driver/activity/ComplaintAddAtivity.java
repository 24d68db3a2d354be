/*
 * Complaint form for one waybill, which must arrive as the "billBean" extra. The user chooses a
 * type from a popup (its id goes to tsType), types a description and adds photo proof. A photo tap
 * asks for storage and camera permissions and opens the picker with request code 1004. The single
 * picked image is compressed with Luban, uploaded, and its returned URL is put into the photo
 * grid. Submitting checks the inputs twice, copies ids from the waybill and posts everything,
 * including the proof images taken from pzAdapter.toString(), to complantAdd.
 */
package com.briralor.module_driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.briralor.module_driver.R;
import com.briralor.module_driver.R2;
import com.briralor.module_driver.adapters.PhotoAdapter;
import com.briralor.module_driver.api.DriverApi;
import com.briralor.module_driver.bean.PImageItem;
import com.briralor.module_driver.bean.UpLodeImgBean;
import com.briralor.module_driver.bean.WayBillBean;
import com.briralor.module_driver.config.DriverConfig;
import com.briralor.module_driver.utils.GlideLoader;
import com.albevel.lib_common.activiy.ShowBigImgeActivity;
import com.albevel.lib_common.base.BaseActivity;
import com.albevel.lib_common.base.BaseResponse;
import com.albevel.lib_common.beans.PopBean;
import com.albevel.lib_common.http.http.HttpCall;
import com.albevel.lib_common.http.http.HttpService;
import com.albevel.lib_common.http.http.RequestUtils;
import com.albevel.lib_common.utils.PopUtils;
import com.albevel.lib_common.utils.SPUtil;
import com.albevel.lib_common.utils.ToastUtils;
import com.albevel.lib_common.view.TitleBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ComplaintAddAtivity extends BaseActivity {

    @BindView(R2.id.title)
    TitleBar title;
    @BindView(R2.id.titlefier)
    RelativeLayout titlefier;

    @BindView(R2.id.tstype_tv)
    TextView tstypeTv;
    @BindView(R2.id.tscontent_edt)
    EditText tscontentEdt;
    @BindView(R2.id.complaninphoto_recy)
    RecyclerView complaninphotoRecy;

    @BindView(R2.id.upload_btn)
    Button uploadBtn;

    private PhotoAdapter pzAdapter;

    /**
     * tsType holds the id of the chosen popup entry, and tsMs holds the trimmed description.
     */
    private String tsType = "";
    private String tsMs = "";


    private WayBillBean billBean;
    private String complaintNumber = "";
    private String orderId = "";
    private String shippingNoteId = "";
    private String respondent = "";
    private String respondentName = "";
    /**
     * The bill-derived fields are filled only in uploadForm, just before addComplant reads them.
     */
    private List<PopBean> subList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_complaintadd;
    }

    @Override
    protected void initConfig(Bundle savedInstanceState) {
        hideSystemNavigationBar(titlefier);
        title.initTitleBar(this, "投诉");
        billBean = (WayBillBean) getIntent().getSerializableExtra("billBean");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        initTsPhoto();
        // Writes the chosen entry's id to tsType and its name to the label, so the label always
        // shows what will be sent.
        popUtils.setOnPopReturnListener(new PopUtils.onPopReturnListener() {
            @Override
            public void onReturn(PopupWindow popupWindow, PopBean popBean, int whichIndex) {
                tsType = popBean.getId();
                tstypeTv.setText(popBean.getName());
            }
        });

    }

    public void initTsPhoto() {
        pzAdapter = new PhotoAdapter(this);
        complaninphotoRecy.setLayoutManager(new LinearLayoutManager(this));
        complaninphotoRecy.setAdapter(pzAdapter);
        // The second adapter and the five-column grid are the ones that stay in use. The list
        // starts with one PImageItem(0) entry, which setImageView treats as the trailing
        // placeholder.
        pzAdapter = new PhotoAdapter(this);
        complaninphotoRecy.setLayoutManager(new GridLayoutManager(this, 5));
        PImageItem iteme = new PImageItem(0);
        pzAdapter.getPhotoPaths().add(iteme);
        complaninphotoRecy.setAdapter(pzAdapter);

        pzAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(View view, int position) {
                // Every item click opens the picker, whichever position was tapped.
                takePhoto();
            }

            @Override
            public void showImge(View view, int position, List<String> imgUrls) {
                // Opens the full-size viewer at the tapped position with the list of URLs the
                // adapter supplies.
                startActivity(new Intent(getActivity(), ShowBigImgeActivity.class).putExtra("imgUrls", (Serializable) imgUrls).putExtra("currentPosition", position));
            }
        });
    }

    /**
     * Field initialisers run when the activity is constructed, so this is set before initData
     * registers its listener even though it is declared later.
     */
    private PopUtils popUtils = new PopUtils();

    @OnClick({R2.id.upload_btn, R2.id.tstype_tv})
    public void onClicker(View view) {
        if (view.getId() == R.id.upload_btn) {
            tsMs = tscontentEdt.getText().toString().trim();
            if (TextUtils.isEmpty(tsType)) {
                ToastUtils.show("请选择投诉类型！");
            } else if (TextUtils.isEmpty(tsMs)) {
                ToastUtils.show("请输入描述内容！");
            } else if (TextUtils.isEmpty(pzAdapter.toString())) {
                ToastUtils.show("请上凭证！");
            } else {
                uploadForm();
            }
        } else if (view.getId() == R.id.tstype_tv) {
            // Shows the complaint type list from DriverConfig, and the reply arrives through the
            // listener set in initData.
            popUtils.showDzzPop(this, DriverConfig.complantDatas(), "投诉类型",1);
        }
    }

    public void uploadForm() {

        tsMs = tscontentEdt.getText().toString().trim();

        // Needs a non-null billBean, so the screen cannot submit without the extra.
        complaintNumber = billBean.shippingNoteNumber;
        orderId = billBean.orderId;
        shippingNoteId = billBean.id;
        respondent = billBean.companyId;
        respondentName = billBean.sendContactName;

        if (TextUtils.isEmpty(tsType)) {
            ToastUtils.show("请选择投诉类型");
            return;
        }

        if (TextUtils.isEmpty(tsMs)) {
            ToastUtils.show("请输入投诉内容");
            return;
        }

        // The same toString value is what addComplant sends as the proof images.
        if (TextUtils.isEmpty(pzAdapter.toString())) {
            ToastUtils.show("请上传投诉凭证");
            return;
        }

        addComplant();
    }

    public void addComplant() {
        showLoading(this);
        Map<String, Object> map = new HashMap<>();
        // The complainant id is read from SPUtil under "userId", defaulting to "" if none is
        // stored.
        map.put("complainant", SPUtil.get("userId", "").toString());
        map.put("complaintType", tsType);
        map.put("complaintNumber", complaintNumber);
        map.put("complaintAt", "2");
        map.put("shippingNoteId", shippingNoteId);
        map.put("orderId", orderId);
        map.put("respondent", respondent);
        map.put("respondentName", respondentName);
        map.put("complainantDesc", tsMs);
        map.put("complainantProofImg", pzAdapter.toString());
        HttpService.Create(this, HttpService.get(DriverApi.class).complantAdd(RequestUtils.convertMapToBody(map))).subscribe(new HttpCall<BaseResponse>() {
            @Override
            public void onSucess(BaseResponse model) {
                dismissLoading();
                // Closes only on code 200. Any other code keeps the form open and shows the
                // server's message.
                if (model.getCode() == 200) {
                    ToastUtils.show("添加成功");
                    finish();
                } else {
                    ToastUtils.show(model.getMsg());
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    public void takePhoto() {
        PermissionsUtil.requestPermission(ComplaintAddAtivity.this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permission) {
                ArrayList<String> imagePaths = new ArrayList<>();
                ImagePicker.getInstance()
                        .setTitle("图片选择")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setSingleType(true)//设置图片视频不能同时选择
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImagePaths(imagePaths)
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(getActivity(), 1004);//1004为回调识别码
            }

            @Override
            public void permissionDenied(String[] permission) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing Intent leaves the grid unchanged.
        if (resultCode == Activity.RESULT_OK && null != data) {
            if (requestCode == 1004) {//接收图片
                List<String> imagePaths = data.getStringArrayListExtra("selectItems");
                if (imagePaths != null && imagePaths.size() > 0) {
                    if (imagePaths != null && imagePaths.size() > 0) {
                        // Only the first path is used, which matches the picker's maximum of one
                        // image.
                        yasuoimg(new File(imagePaths.get(0)));
                    }
                }
            }
        }
    }

    public void yasuoimg(File file) {
        // Luban skips files under 100 KB and any path the filter rejects (empty or ".gif"), and
        // writes its output under getPath.
        Luban.with(this).load(file).ignoreBy(100).setTargetDir(getPath()).filter(
            new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                }
            }
        ).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                // The spinner shown here is dismissed before uploadImg shows its own, so the two
                // never overlap.
                showLoading(ComplaintAddAtivity.this.getContext());
            }

            @Override
            public void onSuccess(File file) {
                dismissLoading();
                uploadImg(file);
            }

            @Override
            public void onError(Throwable e) {
                // A failed compression only hides the spinner, so nothing is uploaded or added.
                dismissLoading();
            }
        }).launch();
    }

    public void uploadImg(File file) {
        showLoading(this);
        HttpService.Create(this, HttpService.get(DriverApi.class).upLoadImg(RequestUtils.filesToMultipartBodyParts(file, "file"))).subscribe(new HttpCall<UpLodeImgBean>() {
            @Override
            public void onSucess(UpLodeImgBean model) {
                dismissLoading();
                if (model.code == 200) {
                    // PImageItem(1) marks a real image, unlike the PImageItem(0) placeholder, and
                    // it carries the URL returned by the server.
                    PImageItem item = new PImageItem(1);
                    item.setFilePath(model.url);
                    setImageView(item);
                } else {
                    ToastUtils.show(model.msg);
                }
            }

            @Override
            public void onErrors(String msg) {
                dismissLoading();
                ToastUtils.show(msg);
            }
        });
    }

    public void setImageView(PImageItem bean) {
        // Removes the trailing placeholder, appends the new image and adds a placeholder back
        // while the list has fewer than 9 entries. Example: [p] becomes [img1, p]. With eight
        // images, [img1..img8] becomes nine entries and then a placeholder is added. The next
        // upload fills nine entries, and no placeholder is added back.
        pzAdapter.getPhotoPaths().remove(pzAdapter.getPhotoPaths().size() - 1);
        pzAdapter.getPhotoPaths().add(bean);
        if (pzAdapter.getPhotoPaths().size() < 9) {
            PImageItem per = new PImageItem(0);
            pzAdapter.getPhotoPaths().add(per);
        }
        // Passes the same list back in so the adapter refreshes its rows.
        pzAdapter.setPhotoPaths(pzAdapter.getPhotoPaths());
    }

    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/STDRIVER/image/";
        File file = new File(path);
        // Returns the same path whether mkdirs creates the folder or returns false because it
        // already exists.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
}
