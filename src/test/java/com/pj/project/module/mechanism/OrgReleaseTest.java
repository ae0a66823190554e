package com.pj.project.module.mechanism;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pj.project.R;
import com.pj.project.TestServer;
import com.pj.project.module.model.PictureEditingModel;
import com.pj.project.module.orderPicture.PictureEditingOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.pj.project.module.mechanism.OrgKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7–J10 release a course, a match, an activity and a grade test; J11 the picture and video set. */
@RunWith(RobolectricTestRunner.class)
public class OrgReleaseTest {

    @Test
    public void j11_aPictureAndAVideoAreUploadedAndTheSetReturned() {
        TestServer.login("13900011001", "pw1001");
        grantMedia();
        PictureEditingOrderActivity editor = open(PictureEditingOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), PictureEditingOrderActivity.class)
                .putExtra("typeName", "编辑图片").putExtra("pictureEditingModels", new ArrayList<PictureEditingModel>()).putExtra("picNum", 9));
        assertEquals("编辑图片", text(editor, R.id.tv_title));
        RecyclerView grid = editor.findViewById(R.id.rv_picture);
        click(row(grid, 0).findViewById(R.id.iv_picture));
        pickPicture(editor);
        until(() -> grid.getAdapter().getItemCount() == 2);
        click(row(grid, 1).findViewById(R.id.iv_picture));
        pickVideo(editor);
        until(() -> grid.getAdapter().getItemCount() == 3);
        click(editor.findViewById(R.id.tv_save));
        assertTrue(editor.isFinishing());
        assertEquals(3, shadowOf(editor).getResultCode());
        ArrayList<PictureEditingModel> set = (ArrayList<PictureEditingModel>) shadowOf(editor).getResultIntent().getSerializableExtra("result");
        assertEquals(3, set.size());
        assertTrue(set.get(0).getPicStr().matches("https://.*/files/\\d+/.*"));
        assertTrue(set.get(1).getPicStr(), set.get(1).getPicStr().matches(TestServer.get().url() + "files/\\d+/\\w+\\.mp4"));
        assertTrue(set.get(2).isDelete());
    }
}
