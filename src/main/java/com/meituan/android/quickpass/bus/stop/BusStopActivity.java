/*
 * Lists the bus lines serving one stop, from a serializable BusLineList passed in the intent, and
 * keeps their arrival status live. While the screen is resumed it is registered with
 * BusStatusManager under its simple class name. Each real-time update is merged into the list,
 * which is re-sorted until one sort succeeds, and the RecyclerView is redrawn. Tapping a row opens
 * that line's detail screen.
 */
package com.meituan.android.quickpass.bus.stop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.AppNavigator;
import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.realtime.BusStatusManager;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class BusStopActivity extends BaseActivity implements BusStatusManager.Listener {

	private ImageView backView;
	private RecyclerView recyclerView;
	private BusLineList busLineList;
	private LineAdapter adapter;
	private List<BusStatus> statuses = new ArrayList<>();
	/**
	 * Set back to true on every resume and cleared once BusLineList.sort reports success, so rows
	 * reorder only until the first successful sort after returning to the screen.
	 */
	private boolean needSort = true;

	private void onBackClick(View view) {
		finish();
	}

	public static void start(Context context, BusLineList busLineList) {
		Intent intent = new Intent(context, BusStopActivity.class);
		intent.putExtra("busLineList", busLineList);
		context.startActivity(intent);
	}

	private static void onQrcodeClick(View view) {
		AppNavigator.getInstance().openQrcode();
	}

	@Override
	public void onError(int code, String message) {

	}

	@Override
	public void onRealTimeUpdate(List<RealTimeList> realTimeLists) {
		busLineList.updateBusStatus(realTimeLists);
		if(needSort) {
			// If sort returns false, needSort stays true and the next update tries again; if it
			// returns true, later updates keep the current order.
			needSort = ! busLineList.sort();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quickpass_bus_activity_bus_stop);

		if (getIntent().hasExtra("busLineList")) {
			busLineList = (BusLineList) getIntent().getSerializableExtra("busLineList");
			// The status is refreshed with no real-time data and sorted once, so the first draw
			// has an order before any update arrives.
			busLineList.updateBusStatus(null);
			busLineList.sort();

		}
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

		backView = (ImageView) findViewById(R.id.iv_quickpass_back);
		backView.setOnClickListener(this::onBackClick);

		adapter = new LineAdapter();

		findViewById(R.id.back_to_qrcode).setOnClickListener(BusStopActivity::onQrcodeClick);
		((TextView) findViewById(R.id.tv_quickpass_title)).setText(busLineList.name);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Unregistering on pause means updates arrive only while the screen is in the foreground,
		// matching the register call in onResume.
		BusStatusManager.unregister(BusStopActivity.class.getSimpleName());
	}

	@Override
	protected void onResume() {
		super.onResume();
		needSort = true;
		// The lines to watch come from busLineList, which onCreate must already have filled from
		// the intent.
		BusStatusManager.register(BusStopActivity.class.getSimpleName(), busLineList.getLines(), this);
	}


	class LineAdapter extends RecyclerView.Adapter {

		@Override
		public int getItemCount() {
			// The count and bindHolder both read busLineList.line, so positions stay in step with
			// the list that sort reorders.
			return busLineList.line.size();
		}

		/**
		 * The view type argument is not used, since every row uses the same layout.
		 */
		public LineViewHolder createHolder(ViewGroup container, int i) {
			View rootView = LayoutInflater.from(container.getContext()).inflate(R.layout.quickpass_bus_item_bus_line, container, false);
			return new LineViewHolder(rootView);
		}

		public void bindHolder(LineViewHolder holder, int position) {
			final BusLineDetail line = BusStopActivity.this.busLineList.line.get(position);

			holder.lineNameView.setText(line.name);

			holder.nextStopView.setText(TextUtils.isEmpty(line.next) ? "" : "下一站·" + line.next);

			// A line with no status detail yet shows the waiting-for-departure label in the
			// default dark grey.
			if (line.statusDetail == null) {
				holder.statusView.setText("等待发车");
				holder.statusView.setTextColor(Color.parseColor("#333333"));
			} else {
				holder.statusView.setText(line.statusDetail.getStatusAndStopsDescription());
				switch (line.statusDetail.status) {
					// Arrived and arriving buses are shown in orange; every other status falls
					// through to the default grey.
					case ARRIVED:
					case ARRIVING:
						holder.statusView.setTextColor(Color.parseColor("#FC8C4B"));
						break;
					default:
						holder.statusView.setTextColor(Color.parseColor("#333333"));
						break;
				}
			}

			// The listener is set again on every bind, so a recycled row opens the line now at its
			// position, not the one it first showed.
			holder.itemView.setOnClickListener(view -> LineAdapter.this.openLineDetail(line, view));

		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds because onCreateViewHolder only ever returns LineViewHolder
			// instances.
			bindHolder((LineViewHolder) holder, position);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		private void openLineDetail(BusLineDetail line, View view) {
			LineDetailActivity.start(BusStopActivity.this, line);
		}
	}

	/**
	 * Looks up the three text views once per row so rebinding does not search the layout again.
	 */
	class LineViewHolder extends RecyclerView.ViewHolder {

		TextView lineNameView;
		TextView nextStopView;
		TextView statusView;

		public LineViewHolder(View itemView) {
			super(itemView);
			lineNameView = (TextView) itemView.findViewById(R.id.line_name);
			nextStopView = (TextView) itemView.findViewById(R.id.next_stop);
			statusView = (TextView) itemView.findViewById(R.id.status);
		}
	}
}
