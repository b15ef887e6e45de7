/*
 * Shows a list of diamond top-up packages in a RecyclerView, optionally wrapped by a header row at
 * position 0, a footer row at the last position, and one empty-state row when there is no data.
 * getItemCount and getItemViewType decide which kind of row each adapter position is, and
 * onBindViewHolder fills only normal rows, shifting the index by one when a header exists. Tapping
 * a row's buy button or image stores the total diamond count in BuildConfigs.DIAMND_NUM, opens a
 * payment dialog through DialogUtils and then notifies the optional BuyClickListener. In a grid
 * the header spans the full width.
 */
package com.brivevel.lams.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivevel.lams.R;
import com.brivevel.lams.base.BaseActivity;
import com.brivevel.lams.bean.BaseBean;
import com.brivevel.lams.constant.BuildConfigs;
import com.sunfusheng.GlideImageView;

import java.util.ArrayList;
import java.util.List;

import utils.DialogUtils;
import utils.StrUtils;

/**
 * Description: 
 * 列表的适配器
 */

public class HeaderAndFooterPriceWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private BaseActivity mContext;
    /***
     * 显示头部
     */
    private View mHeaderView;
    /***
     * 显示的底部
     */
    private View mFooterView;
    /***
     * 空数据时显示的视图
     */
    private View mEmptyView;
    /**
     * 列表的数据
     */
    private List<BaseBean> mDatas=new ArrayList<>();
    //正常的数据
    private int ITEM_TYPE_NORMAL = 0;
    //头
    private int ITEM_TYPE_HEADER = ITEM_TYPE_NORMAL + 1;
    //尾部
    private int ITEM_TYPE_FOOTER = ITEM_TYPE_NORMAL + 2;
    //空数据
    private int ITEM_TYPE_EMPTY = ITEM_TYPE_NORMAL + 3;

    public HeaderAndFooterPriceWrapper(BaseActivity mContext) {
        this.mContext = mContext;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the adapter until setDatas is called again.
     */
    public void setDatas(List<BaseBean> mDatas) {
        if (this.mDatas != null) {
            this.mDatas.clear();
            this.mDatas.addAll(mDatas);
        } else {
            this.mDatas = mDatas;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, empty and footer rows wrap the views passed to the add and set methods; their
        // ViewHolder field lookups may find nothing, which does no harm because these rows are
        // never bound.
        if (viewType == ITEM_TYPE_HEADER) {
            return new ViewHolder(mHeaderView);
        }
        if (viewType == ITEM_TYPE_EMPTY) {
            return new ViewHolder(mEmptyView);
        }
        if (viewType == ITEM_TYPE_FOOTER) {
            return  new ViewHolder(mFooterView);
        }

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_diamand_list_all, parent, false);
        return new ViewHolder(view);
    }

    private BuyClickListener buyClickListener;

    public void setBuyClickListener(BuyClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public interface BuyClickListener {
        void onBuyClick(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: header, then footer, then empty. With all three views set and
        // no data the count is 3, so position 0 is the header, 2 is the footer and 1 is the empty
        // row.
        if (mHeaderView != null && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1){
            return ITEM_TYPE_FOOTER;
        }
        // Only positions between the header and the footer get here, and with no data the only
        // such position is the empty row.
        if (mEmptyView!= null && mDatas.size()==0) {
            return ITEM_TYPE_EMPTY;
        }
        return ITEM_TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Non-data rows have nothing to bind.
        if (getItemViewType(position) == ITEM_TYPE_HEADER ||
                getItemViewType(position) == ITEM_TYPE_FOOTER||
                getItemViewType(position) == ITEM_TYPE_EMPTY) {
            return;
        }
        // With a header, adapter position 3 maps to data index 2.
        final int pos = getRealItemPosition(position);


        ViewHolder holder1=(ViewHolder)holder;
        holder1.tv_diamand_num.setText(mDatas.get(pos).getDiamondNum()+"钻石");
        holder1.tv_price.setText(StrUtils.setPrice(mDatas.get(pos).getPrice()));
        // Holders are reused, so the bonus label's visibility is set in both branches; a zero gift
        // count hides it.
        if(mDatas.get(pos).getGiveNum()==0){
            holder1.tv_give_diamand_num.setVisibility(View.GONE);
        }else {
            holder1.tv_give_diamand_num.setVisibility(View.VISIBLE);
            holder1.tv_give_diamand_num.setText("赠送" +  mDatas.get(pos).getGiveNum()+"钻石");
        }
        holder1.iv_diamand_image.load(mDatas.get(pos).getImage());
        // The click listener objects get this adapter and the data index pos, not the adapter
        // position.
        holder1.tv_buy.setOnClickListener(new HeaderAndFooterPriceWrapperBuyClick(this, pos));
        holder1.iv_diamand_image.setOnClickListener(new HeaderAndFooterPriceWrapperImageClick(this, pos));
    }

    /**
     * pos must be a data index. The stored count is bought plus given diamonds, so a package of
     * 100 with 10 given stores 110 before the dialog opens.
     */
    public void onBuyButtonClick(int pos , View v){
        BuildConfigs.DIAMND_NUM=mDatas.get(pos).getDiamondNum()+mDatas.get(pos).getGiveNum();
        DialogUtils.getInstance().showDialogType4_2(mContext,"2",mDatas.get(pos).getId(),mDatas.get(pos).getPrice()+"","充值" + mDatas.get(pos).getDiamondNum()+"钻石","钻石充值","0");
        if (buyClickListener != null) {
            buyClickListener.onBuyClick(pos);
        }
    }


    /**
     * Does the same as onBuyButtonClick, so tapping the image also starts a purchase and reports
     * it through BuyClickListener.
     */
    public void onImageClick(int position,View view){
        BuildConfigs.DIAMND_NUM=mDatas.get(position).getDiamondNum()+mDatas.get(position).getGiveNum();
        DialogUtils.getInstance().showDialogType4_2(mContext,"2",mDatas.get(position).getId(),mDatas.get(position).getPrice()+"","充值" + mDatas.get(position).getDiamondNum()+"钻石","钻石充值","0");
        if (buyClickListener != null) {
            buyClickListener.onBuyClick(position);
        }
    }

    public View getmHeaderView(){
        if(mHeaderView != null){
            return mHeaderView;
        }
        return null;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid layouts need span sizes. The header takes every span so it fills its row; all
        // other rows, footer and empty row included, take one span.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return (getItemViewType(position) == ITEM_TYPE_HEADER)
                            ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 购买按钮
         */
        TextView tv_buy ;
        /***
         * 钻石的数量
         */
        TextView tv_diamand_num ;
        /**
         * 赠送的数量
         */
        TextView tv_give_diamand_num ;
        //价格
        TextView tv_price;

        /***
         * 图片显示的位置
         */
        GlideImageView iv_diamand_image;

        ViewHolder(View view) {
            super(view);
            this.tv_buy = view.findViewById(R.id.tv_buy);
            tv_diamand_num = view.findViewById(R.id.tv_diamand_num);
            tv_give_diamand_num = view.findViewById(R.id.tv_give_diamand);
            tv_price=view.findViewById(R.id.tv_price);
            iv_diamand_image = view.findViewById(R.id.tv_diamand_image);
        }
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header sits at position 0, so the insert is reported there.
        notifyItemInserted(0);
    }
    public void addFooterView(View footerView) {
        mFooterView = footerView;
        // The count already includes the footer once it is assigned, so the last index is the
        // footer's. With 4 items and a header the count is 6 and the insert is at 5.
        notifyItemInserted(getItemCount()-1);
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        // The empty view changes the count only while the data is empty, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }



    private int getRealItemPosition(int position) {
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // The empty row counts only when there is no data. With 5 items, a header and a footer the
        // count is 7.
        int count = mDatas.size();
        if(mEmptyView!= null && count == 0){
            count++;
        }
        if(mHeaderView != null){
            count++;
        }
        if(mFooterView!=null){
            count++;
        }
        return count;
    }
}
