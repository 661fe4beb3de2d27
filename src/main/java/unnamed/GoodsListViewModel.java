package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.jalnezo.comm.widget.global.app.bean.GoodsListRespBody;

/**
 * The goods the purchase page shows, once the server sent them.
 */
public class GoodsListViewModel extends BaseViewModel {
    /**
     * Holds no value until the list arrives, so observers see nothing before that.
     */
    public final MutableLiveData<GoodsListRespBody.DataDTO> goods = new MutableLiveData<>();
}
