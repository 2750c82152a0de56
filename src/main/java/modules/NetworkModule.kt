package modules

import com.selterex.data.serialization.Serializer
import com.selterex.network.ApiConfig
import com.selterex.network.ScoresApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the app's Retrofit client: OkHttp underneath, JSON read and written by the project's own
 * Moshi instance (so the custom adapters registered in [Serializer] apply), against
 * [ApiConfig.baseUrl].
 */
fun createScoresApi(
    serializer: Serializer,
    apiConfig: ApiConfig,
    okHttpClient: OkHttpClient = createOkHttpClient(),
): ScoresApi = Retrofit.Builder()
    .baseUrl(apiConfig.baseUrl)
    .client(okHttpClient)
    .addConverterFactory(MoshiConverterFactory.create(serializer.getMoshi()))
    .build()
    .create(ScoresApi::class.java)

/** The OkHttp client the API uses: plain, with 30 s connect/read/write timeouts. */
fun createOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(30, TimeUnit.SECONDS)
    .readTimeout(30, TimeUnit.SECONDS)
    .writeTimeout(30, TimeUnit.SECONDS)
    .build()
