package com.meituan.android.quickpass.net;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The transit API behind the real-time bus screens, on the bus Retrofit.
 */
public interface RealTimeBusService {

    /**
     * Lines, each direction apart, whose name or a stop of which holds the keyword; a matched
     * stop is the line's current stop.
     */
    @GET("bus/transit/lines/search")
    Observable<List<BusLineDetail>> searchLines(@Query("keyword") String keyword);

    /**
     * The stops near a position, nearest first, each with the lines serving it.
     */
    @GET("bus/transit/stops/nearby")
    Observable<List<BusLineList>> getNearbyStops(@Query("lat") double lat, @Query("lng") double lng);

    /**
     * The running buses of the lines, given as lineId_direction joined by commas.
     */
    @GET("bus/transit/realtime")
    Observable<List<RealTimeList>> getRealTime(@Query("lines") String lines);
}
