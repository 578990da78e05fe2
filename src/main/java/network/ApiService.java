/*
 * A Retrofit interface whose four GET endpoints each return a JSON list. ApiClient builds it on
 * the configured base URL, and the @Query values are added to the request URL as parameters.
 */
package network;

import models.Station;
import models.StationList;

import java.util.List;

import models.Book;
import models.Movie;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The content server's lists.
 */
public interface ApiService {

    @GET("pages")
    Call<List<StationList>> getPages(@Query("id") String id);

    @GET("movies")
    Call<List<Movie>> getMovies(@Query("id") String id, @Query("page") int page);

    /**
     * page picks which slice comes back, and BooksScrollListener raises it by one for each further
     * load.
     */
    @GET("books")
    Call<List<Book>> getBooks(@Query("type") String type, @Query("token") String token, @Query("page") int page);

    @GET("stations")
    Call<List<Station>> getStations(@Query("path") String path);
}
