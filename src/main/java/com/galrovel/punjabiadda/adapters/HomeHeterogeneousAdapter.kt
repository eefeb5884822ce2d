/*
 * Renders the home screen as one vertical list of mixed rows, choosing a row layout from each
 * HomeData entry's type string. getItemViewType turns that string into a numeric code from 1 to 4.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder sends the holder to the
 * matching configure method, so the three must agree on the codes. Featured-product rows build a
 * nested horizontal product list and fill it later from a Storefront GraphQL query for the
 * collection named by the entry's tag. Multi-item collection rows use a nested HomeImageAdapter
 * grid, and clicks go to onProductTag or, through the nested product adapter, to onCardClient.
 */
package com.galrovel.punjabiadda.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galrovel.punjabiadda.R
import com.galrovel.punjabiadda.models.HomeData
import com.galrovel.punjabiadda.network.NetworkCall
import com.galrovel.punjabiadda.utils.OnHomeRecycelerViewClick
import com.galrovel.punjabiadda.utils.onCardClick
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront

class HomeHeterogeneousAdapter(
    private var context: Context,
    private var activity: Activity,
    private var onCardClient: onCardClick,
    private val onProductTag: OnHomeRecycelerViewClick,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind reads from this list by position; it starts empty, so nothing is shown until
     * setList supplies entries.
     */
    private var productEdge: List<HomeData> = mutableListOf()

    /**
     * Holder for code 3: a heading, a view-all link and a nested RecyclerView that receives the
     * fetched products.
     */
    inner class RecyclerItemCollections(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val featuredProductTextView: TextView =
            itemView.findViewById(R.id.featuredProductTextView)
        val featuredViewAll: TextView = itemView.findViewById(R.id.featuredViewAll)
        val featuredProductRecyclerView: RecyclerView =
            itemView.findViewById(R.id.featuredProductRecyclerView)
    }

    /**
     * Holder for code 2: only a nested RecyclerView, which configureViewHolder2 turns into a
     * two-column image grid.
     */
    inner class RecyclerItemImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val featuredImageHolder: RecyclerView =
            itemView.findViewById(R.id.featuredMultipleItems)
    }

    /**
     * Holder for code 1: one image with its title, where the whole RelativeLayout takes the click.
     */
    inner class RecyclerItemElongatedImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: AppCompatImageView =
            itemView.findViewById(R.id.featuredSingleImage)
        val titleText: TextView = itemView.findViewById(R.id.featuredSingleTitle)
        val collectionLayoutClick: RelativeLayout = itemView.findViewById(R.id.collectionLayoutClick)
    }

    /**
     * Holder for code 4: a text-only row that reuses the featuredSingleTitle id for its text.
     */
    inner class RecyclerItemText(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.featuredSingleTitle)
        val collectionLayoutClick: RelativeLayout = itemView.findViewById(R.id.collectionLayoutClick)
    }

    /**
     * The codes here are the ones getItemViewType returns; that method only returns 1 to 4, so the
     * else branch only matters if some other code is passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        return when (viewType) {
            1 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(com.galrovel.punjabiadda.R.layout.featured_image_single_layout, parent, false)
                RecyclerItemElongatedImage(view)
            }
            2 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(com.galrovel.punjabiadda.R.layout.featured_image_multiple_layout, parent, false)
                RecyclerItemImageHolder(view)
            }
            3 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(com.galrovel.punjabiadda.R.layout.featured_product_layout, parent, false)
                RecyclerItemCollections(view)
            }
            4 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(com.galrovel.punjabiadda.R.layout.featured_text_layout, parent, false)
                RecyclerItemText(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(com.galrovel.punjabiadda.R.layout.featured_image_single_layout, parent, false)
                RecyclerItemElongatedImage(view)
            }

        }
    }

    override fun getItemCount(): Int {
        return productEdge.size
    }

    /**
     * The casts hold because onCreateViewHolder built the holder class that matches the same code;
     * a code outside 1 to 4 binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            1 -> configureViewHolder1(holder as RecyclerItemElongatedImage, position)
            2 -> configureViewHolder2(holder as RecyclerItemImageHolder, position)
            3 -> configureCollectionsViewHolder(holder as RecyclerItemCollections, position)
            4 -> configureTextViewHolder(holder as RecyclerItemText, position)
        }
    }

    /**
     * Styles the text row entirely from server data; Color.parseColor throws
     * IllegalArgumentException for a color string it does not recognise, such as an empty one.
     */
    private fun configureTextViewHolder(
        vh3: RecyclerItemText,
        position: Int,
    ) {
        vh3.titleText.text = productEdge[position].heading
        vh3.titleText.setTextColor(Color.parseColor(productEdge[position].text_color))
        vh3.titleText.setBackgroundColor(Color.parseColor(productEdge[position].background_color))
        // TextView.textSize is in sp, so a size of 18 gives 18sp, and a missing size gives 12sp.
        vh3.titleText.textSize = productEdge[position].text_font_size?.toFloat() ?: 12F
        // Alignment falls back to TEXT_ALIGNMENT_GRAVITY when absent.
        vh3.titleText.textAlignment = productEdge[position].text_alignment ?: View.TEXT_ALIGNMENT_GRAVITY
        // Only the exact string "Bold" gives a bold typeface; "bold" or any other value gets the
        // default.
        vh3.titleText.setTypeface(if (productEdge[position].text_font_weight == "Bold") Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
    }

    /**
     * Each bind creates a fresh HomeItemProductAdapter and starts a new query, so a recycled or
     * rebound holder drops its old products and fetches them again.
     */
    private fun configureCollectionsViewHolder(vh: RecyclerItemCollections, position: Int) {
        val itemProductAdapter = HomeItemProductAdapter(context, onCardClient)
        vh.featuredProductRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        vh.featuredProductRecyclerView.itemAnimator =
            DefaultItemAnimator()
        vh.featuredProductRecyclerView.adapter = itemProductAdapter
        // The measurement cache is turned off on the nested layout manager, whose items arrive
        // after the first layout.
        vh.featuredProductRecyclerView.layoutManager?.isMeasurementCacheEnabled = false
        vh.featuredProductTextView.text = productEdge[position].heading
        // The listener captures the bind-time position; an empty tag makes the click do nothing.
        vh.featuredViewAll.setOnClickListener {
            if (productEdge[position].tag != "") {
                onProductTag.onViewAllClick(productEdge[position].tag, productEdge[position].type)
            }
        }
        // Returns at once; the products reach itemProductAdapter later, when the query completes.
        getProduct(itemProductAdapter, context, position)
    }

    /**
     * Builds a query for the collection whose handle is the entry's tag. It asks for up to 10
     * products, each with its first variant (SKU, price, compare-at price, weight) and its first
     * image URL, resized to at most 843 wide by 900 high.
     */
    private fun getProduct(
        homeProductAdapter: HomeItemProductAdapter,
        context: Context,
        position: Int,
    ) {

        // Holds the fetched collection so that the UI-thread block below can read it.
        var collectionResult: Storefront.Collection?
        val query = Storefront.query { root ->
            root.collection(
                { arguments ->
                    arguments.handle(this.productEdge[position].tag)
                }
            ) { collectionQuery ->
                collectionQuery
                    .description()
                    .title()
                    .products(
                        { argument ->
                            argument?.first(10)
                        }
                    ) { productQuery ->
                        productQuery
                            .edges { edgesQuery ->
                                edgesQuery.node { nodeQuery ->
                                    nodeQuery
                                        .availableForSale()
                                        .description()
                                        .title()
                                        .options { optionsQuery -> optionsQuery.name().values() }
                                        .variants(
                                            { argument ->
                                                argument?.first(1)
                                            }
                                        ) { variantQuery ->
                                            variantQuery
                                                .edges { edgesQuery ->
                                                    edgesQuery.node { nodeQuery ->
                                                        nodeQuery
                                                            .sku()
                                                            .compareAtPrice { amountQuery ->
                                                                amountQuery.amount().currencyCode()
                                                            }
                                                            .price { amountQuery ->
                                                                amountQuery.amount().currencyCode()
                                                            }
                                                            .title()
                                                            .weight()
                                                    }
                                                }
                                        }
                                        .images(
                                            { argument ->
                                                argument?.first(1)
                                            }
                                        ) { imageQuery ->
                                            imageQuery.edges { edgesQuery ->
                                                edgesQuery.node { nodeQuery ->
                                                    nodeQuery
                                                        .url { argument ->
                                                            argument.transform(
                                                                Storefront.ImageTransformInput()
                                                                    .setMaxHeight(900)
                                                                    .setMaxWidth(843)
                                                            )
                                                        }
                                                }
                                            }
                                        }
                                }
                            }
                    }
            }
        }

        // Failed calls are ignored, which leaves the nested list empty; only a successful result
        // goes on to the collection check.
        NetworkCall.getClient(context.applicationContext).queryGraph(
            query
        ).enqueue { result ->
            if (result is GraphCallResult.Success) {
                // A missing collection, for example an unknown handle, also leaves the nested list
                // empty.
                if (result.response.data?.collection != null) {
                    collectionResult = result.response.data?.collection
                    // The adapter is updated inside activity.runOnUiThread because RecyclerView
                    // adapters must be changed on the main thread.
                    activity.runOnUiThread {
                        // collectionResult was given a non-null value just above, so the !! does
                        // not throw here.
                        homeProductAdapter.setData(collectionResult!!.products.edges)
                    }
                }
            }
        }
    }

    /**
     * A collection entry with more than one item becomes a two-column grid of its dataItems; for
     * example, 5 items fill 3 rows, and the last row holds one cell.
     */
    private fun configureViewHolder2(vh2: RecyclerItemImageHolder, position: Int) {
        val itemImageAdapter =
            HomeImageAdapter(context, productEdge[position].dataItems, onProductTag)
        vh2.featuredImageHolder.layoutManager =
            GridLayoutManager(context, 2)
        vh2.featuredImageHolder.itemAnimator =
            DefaultItemAnimator()
        vh2.featuredImageHolder.adapter = itemImageAdapter
        vh2.featuredImageHolder.layoutManager?.isMeasurementCacheEnabled = false
    }

    /**
     * Reads only dataItems[0]; getItemViewType sends featuredCollection here only when dataItems
     * has exactly one item. The logo shows while the image loads and also if it fails to load.
     */
    private fun configureViewHolder1(
        vh1: RecyclerItemElongatedImage,
        position: Int,
    ) {
        Glide.with(context)
            .load(productEdge[position].dataItems[0].imageUrl)
            .placeholder(R.drawable.pa_logo)
            .error(R.drawable.pa_logo)
            .into(vh1.imageView)
        vh1.titleText.text = productEdge[position].dataItems[0].heading
        vh1.collectionLayoutClick.setOnClickListener {
            // The click reports the single item's own tag and type, not the row's.
            onProductTag.onViewProduct(productEdge[position].dataItems[0].tag, productEdge[position].dataItems[0].type)
        }
    }

    /**
     * Examples: "featuredCollection" with 1 item gives 1 and with 3 items gives 2,
     * "featuredProducts" gives 3, and an unknown type gives 2, the grid.
     */
    override fun getItemViewType(position: Int): Int {
        return when (productEdge[position].type) {
            "featuredProducts" -> {
                3
            }
            "featuredCollection" -> {
                if (productEdge[position].dataItems.size == 1) {
                    1
                } else {
                    2
                }
            }
            "featuredText" -> {
                4
            }
            else -> {
                2
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row; this rebinds all featuredProducts rows,
     * which then query the network again.
     */
    fun setList(list: List<HomeData>) {
        this.productEdge = list
        notifyDataSetChanged()
    }
}
