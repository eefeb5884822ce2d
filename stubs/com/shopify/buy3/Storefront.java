// Stand-in for the shop SDK's Storefront API classes (com.shopify.buy3.Storefront), which no registry
// here serves. The query and mutation builders record each field asked for with its arguments; the
// response types read the JSON that the in-process shop (ShopStandIn) answers with, holding only the
// fields the query asked for. Only the members the app calls are here.
package com.shopify.buy3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopify.graphql.support.ID;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Records a query or mutation as a tree of Field objects (name, argument map, nested Selection)
 * instead of building query text, and reads answers straight from a Gson JsonObject through the
 * Response helpers. Storefront.query and Storefront.mutation create the root, run the caller's
 * definition on it and hand it back. One untyped Selection offers every field name on every
 * object, so nesting a field under a type that lacks it is not caught here; the SDK gives each
 * type its own query class with only that type's fields.
 */
public final class Storefront {
    private Storefront() {
    }

    public interface SelectionDefinition {
        void define(Selection selection);
    }

    public interface ArgumentsDefinition {
        void define(Arguments arguments);
    }

    public static QueryRootQuery query(SelectionDefinition definition) {
        QueryRootQuery query = new QueryRootQuery();
        definition.define(query);
        return query;
    }

    public static MutationQuery mutation(SelectionDefinition definition) {
        MutationQuery mutation = new MutationQuery();
        definition.define(mutation);
        return mutation;
    }

    // ---- query building ----

    /** One field asked for: its name, its arguments and, for an object, the fields asked of it. */
    public static final class Field {
        public final String name;
        public final Map<String, Object> args;
        public final Selection selection;

        Field(String name, Map<String, Object> args, Selection selection) {
            this.name = name;
            this.args = args;
            this.selection = selection;
        }
    }

    /** The fields asked of one object; every method adds the field of its name. */
    public static class Selection {
        public final List<Field> fields = new ArrayList<>();

        private Selection add(String name, ArgumentsDefinition args, SelectionDefinition selection) {
            Arguments arguments = new Arguments();
            if (args != null) args.define(arguments);
            Selection sub = null;
            if (selection != null) {
                sub = new Selection();
                selection.define(sub);
            }
            fields.add(new Field(name, arguments.values, sub));
            return this;
        }

        private Selection add(String name) {
            return add(name, null, null);
        }

        private Selection add(String name, SelectionDefinition selection) {
            return add(name, null, selection);
        }

        private Selection addInput(String name, Map<String, Object> input, SelectionDefinition selection) {
            return add(name, a -> a.values.putAll(input), selection);
        }

        // scalar fields
        public Selection id() { return add("id"); }
        public Selection handle() { return add("handle"); }
        public Selection title() { return add("title"); }
        public Selection description() { return add("description"); }
        public Selection descriptionHtml() { return add("descriptionHtml"); }
        public Selection productType() { return add("productType"); }
        public Selection availableForSale() { return add("availableForSale"); }
        public Selection onlineStoreUrl() { return add("onlineStoreUrl"); }
        public Selection sku() { return add("sku"); }
        public Selection weight() { return add("weight"); }
        public Selection name() { return add("name"); }
        public Selection values() { return add("values"); }
        public Selection amount() { return add("amount"); }
        public Selection currencyCode() { return add("currencyCode"); }
        public Selection url() { return add("url"); }
        public Selection url(ArgumentsDefinition args) { return add("url", args, null); }
        public Selection cursor() { return add("cursor"); }
        public Selection hasNextPage() { return add("hasNextPage"); }
        public Selection body() { return add("body"); }
        public Selection excerpt() { return add("excerpt"); }
        public Selection contentHtml() { return add("contentHtml"); }
        public Selection publishedAt() { return add("publishedAt"); }
        public Selection firstName() { return add("firstName"); }
        public Selection lastName() { return add("lastName"); }
        public Selection displayName() { return add("displayName"); }
        public Selection email() { return add("email"); }
        public Selection phone() { return add("phone"); }
        public Selection acceptsMarketing() { return add("acceptsMarketing"); }
        public Selection orderNumber() { return add("orderNumber"); }
        public Selection processedAt() { return add("processedAt"); }
        public Selection statusUrl() { return add("statusUrl"); }
        public Selection accessToken() { return add("accessToken"); }
        public Selection expiresAt() { return add("expiresAt"); }
        public Selection deletedAccessToken() { return add("deletedAccessToken"); }
        public Selection message() { return add("message"); }
        public Selection code() { return add("code"); }
        public Selection checkoutUrl() { return add("checkoutUrl"); }
        public Selection updatedAt() { return add("updatedAt"); }

        // object and connection fields
        public Selection edges(SelectionDefinition s) { return add("edges", s); }
        public Selection node(SelectionDefinition s) { return add("node", s); }
        public Selection pageInfo(SelectionDefinition s) { return add("pageInfo", s); }
        public Selection options(SelectionDefinition s) { return add("options", s); }
        public Selection price(SelectionDefinition s) { return add("price", s); }
        public Selection compareAtPrice(SelectionDefinition s) { return add("compareAtPrice", s); }
        public Selection totalPriceV2(SelectionDefinition s) { return add("totalPriceV2", s); }
        public Selection image(SelectionDefinition s) { return add("image", s); }
        public Selection variants(ArgumentsDefinition a, SelectionDefinition s) { return add("variants", a, s); }
        public Selection images(ArgumentsDefinition a, SelectionDefinition s) { return add("images", a, s); }
        public Selection products(ArgumentsDefinition a, SelectionDefinition s) { return add("products", a, s); }
        public Selection articles(ArgumentsDefinition a, SelectionDefinition s) { return add("articles", a, s); }
        public Selection orders(ArgumentsDefinition a, SelectionDefinition s) { return add("orders", a, s); }
        public Selection articleByHandle(String handle, SelectionDefinition s) { return add("articleByHandle", a -> a.handle(handle), s); }
        public Selection termsOfService(SelectionDefinition s) { return add("termsOfService", s); }
        public Selection privacyPolicy(SelectionDefinition s) { return add("privacyPolicy", s); }
        public Selection refundPolicy(SelectionDefinition s) { return add("refundPolicy", s); }
        public Selection customer(SelectionDefinition s) { return add("customer", s); }
        public Selection customerAccessToken(SelectionDefinition s) { return add("customerAccessToken", s); }
        public Selection customerUserErrors(SelectionDefinition s) { return add("customerUserErrors", s); }
        public Selection userErrors(SelectionDefinition s) { return add("userErrors", s); }
        public Selection cart(SelectionDefinition s) { return add("cart", s); }
        /**
         * onCart and onProduct are recorded here as ordinary fields with those names and their own
         * sub-selection, while in the SDK they are inline fragments that pick fields only when the
         * node has that type.
         */
        public Selection onCart(SelectionDefinition s) { return add("onCart", s); }
        public Selection onProduct(SelectionDefinition s) { return add("onProduct", s); }

        // root query fields
        public Selection product(ArgumentsDefinition a, SelectionDefinition s) { return add("product", a, s); }
        public Selection node(ID id, SelectionDefinition s) { return add("node", a -> a.id(id), s); }
        public Selection productRecommendations(ID productId, SelectionDefinition s) { return add("productRecommendations", a -> a.values.put("productId", productId), s); }
        public Selection collection(ArgumentsDefinition a, SelectionDefinition s) { return add("collection", a, s); }
        public Selection blogs(ArgumentsDefinition a, SelectionDefinition s) { return add("blogs", a, s); }
        public Selection blog(ArgumentsDefinition a, SelectionDefinition s) { return add("blog", a, s); }
        public Selection shop(SelectionDefinition s) { return add("shop", s); }
        public Selection customer(String customerAccessToken, SelectionDefinition s) { return add("customer", a -> a.values.put("customerAccessToken", customerAccessToken), s); }

        // root mutation fields
        public Selection customerAccessTokenCreate(CustomerAccessTokenCreateInput input, SelectionDefinition s) { return addInput("customerAccessTokenCreate", input.values, s); }
        public Selection customerAccessTokenRenew(String customerAccessToken, SelectionDefinition s) { return add("customerAccessTokenRenew", a -> a.values.put("customerAccessToken", customerAccessToken), s); }
        public Selection customerAccessTokenDelete(String customerAccessToken, SelectionDefinition s) { return add("customerAccessTokenDelete", a -> a.values.put("customerAccessToken", customerAccessToken), s); }
        public Selection customerCreate(CustomerCreateInput input, SelectionDefinition s) { return addInput("customerCreate", input.values, s); }
        public Selection customerUpdate(String customerAccessToken, CustomerUpdateInput customer, SelectionDefinition s) {
            return add("customerUpdate", a -> { a.values.put("customerAccessToken", customerAccessToken); a.values.putAll(customer.values); }, s);
        }
        public Selection customerRecover(String email, SelectionDefinition s) { return add("customerRecover", a -> a.values.put("email", email), s); }
        public Selection cartCreate(CartInput input, SelectionDefinition s) { return addInput("cartCreate", input.values, s); }
        public Selection cartBuyerIdentityUpdate(ID cartId, CartBuyerIdentityInput buyerIdentity, SelectionDefinition s) {
            return add("cartBuyerIdentityUpdate", a -> { a.values.put("cartId", cartId); a.values.putAll(buyerIdentity.values); }, s);
        }
    }

    public static final class QueryRootQuery extends Selection {
    }

    public static final class MutationQuery extends Selection {
    }

    /** The arguments of one field. */
    public static final class Arguments {
        public final Map<String, Object> values = new LinkedHashMap<>();

        public Arguments first(Integer first) { values.put("first", first); return this; }
        public Arguments after(String after) { values.put("after", after); return this; }
        public Arguments handle(String handle) { values.put("handle", handle); return this; }
        public Arguments id(ID id) { values.put("id", id); return this; }
        public Arguments query(String query) { values.put("query", query); return this; }
        public Arguments transform(ImageTransformInput transform) { values.put("transform", transform.values); return this; }
    }

    /** Input objects: their values go to the shop as the field's arguments. */
    public static class Input<T extends Input<T>> {
        final Map<String, Object> values = new LinkedHashMap<>();

        @SuppressWarnings("unchecked")
        T put(String key, Object value) {
            values.put(key, value);
            return (T) this;
        }
    }

    public static final class ImageTransformInput extends Input<ImageTransformInput> {
        public ImageTransformInput setMaxWidth(Integer maxWidth) { return put("maxWidth", maxWidth); }
        public ImageTransformInput setMaxHeight(Integer maxHeight) { return put("maxHeight", maxHeight); }
    }

    public static final class CustomerAccessTokenCreateInput extends Input<CustomerAccessTokenCreateInput> {
        public CustomerAccessTokenCreateInput(String email, String password) { put("email", email).put("password", password); }
    }

    public static final class CustomerCreateInput extends Input<CustomerCreateInput> {
        public CustomerCreateInput(String email, String password) { put("email", email).put("password", password); }
        public CustomerCreateInput setFirstName(String v) { return put("firstName", v); }
        public CustomerCreateInput setLastName(String v) { return put("lastName", v); }
        public CustomerCreateInput setPhone(String v) { return put("phone", v); }
        public CustomerCreateInput setAcceptsMarketing(Boolean v) { return put("acceptsMarketing", v); }
    }

    public static final class CustomerUpdateInput extends Input<CustomerUpdateInput> {
        public CustomerUpdateInput setFirstName(String v) { return put("firstName", v); }
        public CustomerUpdateInput setLastName(String v) { return put("lastName", v); }
        public CustomerUpdateInput setEmail(String v) { return put("email", v); }
        public CustomerUpdateInput setPhone(String v) { return put("phone", v); }
        public CustomerUpdateInput setPassword(String v) { return put("password", v); }
        public CustomerUpdateInput setAcceptsMarketing(Boolean v) { return put("acceptsMarketing", v); }
    }

    public static final class CartLineInput extends Input<CartLineInput> {
        public CartLineInput(ID merchandiseId) { put("merchandiseId", merchandiseId.toString()); }
        public CartLineInput setQuantity(Integer quantity) { return put("quantity", quantity); }
    }

    public static final class CartInput extends Input<CartInput> {
        public CartInput setLines(List<CartLineInput> lines) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (CartLineInput line : lines) list.add(line.values);
            return put("lines", list);
        }
    }

    public static final class CartBuyerIdentityInput extends Input<CartBuyerIdentityInput> {
        public CartBuyerIdentityInput setCustomerAccessToken(String token) { return put("customerAccessToken", token); }
    }

    // ---- responses ----

    /** A response object over the JSON the shop answered; a field not asked for reads as null. */
    public static class Response {
        final JsonObject json;

        Response(JsonObject json) {
            this.json = json;
        }

        private JsonElement value(String key) {
            JsonElement e = json.get(key);
            return e == null || e.isJsonNull() ? null : e;
        }

        String string(String key) { JsonElement e = value(key); return e == null ? null : e.getAsString(); }
        Boolean bool(String key) { JsonElement e = value(key); return e == null ? null : e.getAsBoolean(); }
        Integer integer(String key) { JsonElement e = value(key); return e == null ? null : e.getAsInt(); }
        ID id(String key) { String s = string(key); return s == null ? null : new ID(s); }

        DateTime date(String key) {
            String s = string(key);
            return s == null ? null : new DateTime(Instant.parse(s).toEpochMilli(), DateTimeZone.UTC);
        }

        <T> T object(String key, Function<JsonObject, T> make) {
            JsonElement e = value(key);
            return e == null ? null : make.apply(e.getAsJsonObject());
        }

        <T> List<T> list(String key, Function<JsonObject, T> make) {
            JsonElement e = value(key);
            if (e == null) return null;
            List<T> out = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) out.add(make.apply(item.getAsJsonObject()));
            return out;
        }

        public ID getId() { return id("id"); }
    }

    public interface Node {
        ID getId();
    }

    /**
     * Only a __typename of "Cart" gives a Cart; any other value, or no __typename at all, gives a
     * Product. So getNode never yields a Collection, Blog, Article, Order or ProductVariant here,
     * even though they implement Node, whereas the SDK builds the class the typename names and an
     * UnknownNode for a type it does not know.
     */
    static Node node(JsonObject json) {
        String type = json.has("__typename") ? json.get("__typename").getAsString() : "";
        return type.equals("Cart") ? new Cart(json) : new Product(json);
    }

    public static final class QueryRoot extends Response {
        public QueryRoot(JsonObject json) { super(json); }
        public Product getProduct() { return object("product", Product::new); }
        public Node getNode() { return object("node", Storefront::node); }
        public List<Product> getProductRecommendations() { return list("productRecommendations", Product::new); }
        public Collection getCollection() { return object("collection", Collection::new); }
        public ProductConnection getProducts() { return object("products", ProductConnection::new); }
        public BlogConnection getBlogs() { return object("blogs", BlogConnection::new); }
        public Blog getBlog() { return object("blog", Blog::new); }
        public Shop getShop() { return object("shop", Shop::new); }
        public Customer getCustomer() { return object("customer", Customer::new); }
    }

    public static final class Mutation extends Response {
        public Mutation(JsonObject json) { super(json); }
        public CustomerAccessTokenCreatePayload getCustomerAccessTokenCreate() { return object("customerAccessTokenCreate", CustomerAccessTokenCreatePayload::new); }
        public CustomerAccessTokenRenewPayload getCustomerAccessTokenRenew() { return object("customerAccessTokenRenew", CustomerAccessTokenRenewPayload::new); }
        public CustomerAccessTokenDeletePayload getCustomerAccessTokenDelete() { return object("customerAccessTokenDelete", CustomerAccessTokenDeletePayload::new); }
        public CustomerCreatePayload getCustomerCreate() { return object("customerCreate", CustomerCreatePayload::new); }
        public CustomerUpdatePayload getCustomerUpdate() { return object("customerUpdate", CustomerUpdatePayload::new); }
        public CustomerRecoverPayload getCustomerRecover() { return object("customerRecover", CustomerRecoverPayload::new); }
        public CartCreatePayload getCartCreate() { return object("cartCreate", CartCreatePayload::new); }
        public CartBuyerIdentityUpdatePayload getCartBuyerIdentityUpdate() { return object("cartBuyerIdentityUpdate", CartBuyerIdentityUpdatePayload::new); }
    }

    public static final class PageInfo extends Response {
        PageInfo(JsonObject json) { super(json); }
        public Boolean getHasNextPage() { return bool("hasNextPage"); }
    }

    public static final class Product extends Response implements Node {
        Product(JsonObject json) { super(json); }
        public String getHandle() { return string("handle"); }
        public String getTitle() { return string("title"); }
        public String getDescription() { return string("description"); }
        public String getDescriptionHtml() { return string("descriptionHtml"); }
        public String getProductType() { return string("productType"); }
        public Boolean getAvailableForSale() { return bool("availableForSale"); }
        public String getOnlineStoreUrl() { return string("onlineStoreUrl"); }
        public List<ProductOption> getOptions() { return list("options", ProductOption::new); }
        public ProductVariantConnection getVariants() { return object("variants", ProductVariantConnection::new); }
        public ImageConnection getImages() { return object("images", ImageConnection::new); }
    }

    public static final class ProductConnection extends Response {
        ProductConnection(JsonObject json) { super(json); }
        public List<ProductEdge> getEdges() { return list("edges", ProductEdge::new); }
        public PageInfo getPageInfo() { return object("pageInfo", PageInfo::new); }
    }

    public static final class ProductEdge extends Response {
        ProductEdge(JsonObject json) { super(json); }
        public String getCursor() { return string("cursor"); }
        public Product getNode() { return object("node", Product::new); }
    }

    public static final class ProductOption extends Response {
        ProductOption(JsonObject json) { super(json); }
        public String getName() { return string("name"); }
        public List<String> getValues() {
            List<String> out = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray("values")) out.add(e.getAsString());
            return out;
        }
    }

    public static final class ProductVariant extends Response implements Node {
        ProductVariant(JsonObject json) { super(json); }
        public String getTitle() { return string("title"); }
        public MoneyV2 getPrice() { return object("price", MoneyV2::new); }
        public MoneyV2 getCompareAtPrice() { return object("compareAtPrice", MoneyV2::new); }
        public Image getImage() { return object("image", Image::new); }
    }

    public static final class ProductVariantConnection extends Response {
        ProductVariantConnection(JsonObject json) { super(json); }
        public List<ProductVariantEdge> getEdges() { return list("edges", ProductVariantEdge::new); }
    }

    public static final class ProductVariantEdge extends Response {
        ProductVariantEdge(JsonObject json) { super(json); }
        public ProductVariant getNode() { return object("node", ProductVariant::new); }
    }

    public static final class MoneyV2 extends Response {
        MoneyV2(JsonObject json) { super(json); }
        public String getAmount() { return string("amount"); }
        public String getCurrencyCode() { return string("currencyCode"); }
    }

    public static final class Image extends Response {
        Image(JsonObject json) { super(json); }
        public String getUrl() { return string("url"); }
    }

    public static final class ImageConnection extends Response {
        ImageConnection(JsonObject json) { super(json); }
        public List<ImageEdge> getEdges() { return list("edges", ImageEdge::new); }
    }

    public static final class ImageEdge extends Response {
        ImageEdge(JsonObject json) { super(json); }
        public Image getNode() { return object("node", Image::new); }
    }

    public static final class Collection extends Response implements Node {
        Collection(JsonObject json) { super(json); }
        public String getHandle() { return string("handle"); }
        public String getTitle() { return string("title"); }
        public String getDescription() { return string("description"); }
        public ProductConnection getProducts() { return object("products", ProductConnection::new); }
    }

    public static final class Blog extends Response implements Node {
        Blog(JsonObject json) { super(json); }
        public String getHandle() { return string("handle"); }
        public String getTitle() { return string("title"); }
        public ArticleConnection getArticles() { return object("articles", ArticleConnection::new); }
        public Article getArticleByHandle() { return object("articleByHandle", Article::new); }
    }

    public static final class BlogConnection extends Response {
        BlogConnection(JsonObject json) { super(json); }
        public List<BlogEdge> getEdges() { return list("edges", BlogEdge::new); }
        public PageInfo getPageInfo() { return object("pageInfo", PageInfo::new); }
    }

    public static final class BlogEdge extends Response {
        BlogEdge(JsonObject json) { super(json); }
        public String getCursor() { return string("cursor"); }
        public Blog getNode() { return object("node", Blog::new); }
    }

    public static final class Article extends Response implements Node {
        Article(JsonObject json) { super(json); }
        public String getHandle() { return string("handle"); }
        public String getTitle() { return string("title"); }
        public String getExcerpt() { return string("excerpt"); }
        public String getContentHtml() { return string("contentHtml"); }
        public String getOnlineStoreUrl() { return string("onlineStoreUrl"); }
        public DateTime getPublishedAt() { return date("publishedAt"); }
        public Image getImage() { return object("image", Image::new); }
    }

    public static final class ArticleConnection extends Response {
        ArticleConnection(JsonObject json) { super(json); }
        public List<ArticleEdge> getEdges() { return list("edges", ArticleEdge::new); }
        public PageInfo getPageInfo() { return object("pageInfo", PageInfo::new); }
    }

    public static final class ArticleEdge extends Response {
        ArticleEdge(JsonObject json) { super(json); }
        public String getCursor() { return string("cursor"); }
        public Article getNode() { return object("node", Article::new); }
    }

    public static final class Shop extends Response {
        Shop(JsonObject json) { super(json); }
        public ShopPolicy getTermsOfService() { return object("termsOfService", ShopPolicy::new); }
        public ShopPolicy getPrivacyPolicy() { return object("privacyPolicy", ShopPolicy::new); }
        public ShopPolicy getRefundPolicy() { return object("refundPolicy", ShopPolicy::new); }
    }

    public static final class ShopPolicy extends Response {
        ShopPolicy(JsonObject json) { super(json); }
        public String getTitle() { return string("title"); }
        public String getBody() { return string("body"); }
    }

    public static final class Customer extends Response {
        Customer(JsonObject json) { super(json); }
        public String getFirstName() { return string("firstName"); }
        public String getLastName() { return string("lastName"); }
        public String getDisplayName() { return string("displayName"); }
        public String getEmail() { return string("email"); }
        public String getPhone() { return string("phone"); }
        public Boolean getAcceptsMarketing() { return bool("acceptsMarketing"); }
        public OrderConnection getOrders() { return object("orders", OrderConnection::new); }
    }

    public static final class Order extends Response implements Node {
        Order(JsonObject json) { super(json); }
        public Integer getOrderNumber() { return integer("orderNumber"); }
        public String getEmail() { return string("email"); }
        public DateTime getProcessedAt() { return date("processedAt"); }
        public MoneyV2 getTotalPriceV2() { return object("totalPriceV2", MoneyV2::new); }
        public String getStatusUrl() { return string("statusUrl"); }
    }

    public static final class OrderConnection extends Response {
        OrderConnection(JsonObject json) { super(json); }
        public List<OrderEdge> getEdges() { return list("edges", OrderEdge::new); }
    }

    public static final class OrderEdge extends Response {
        OrderEdge(JsonObject json) { super(json); }
        public Order getNode() { return object("node", Order::new); }
    }

    public static final class CustomerAccessToken extends Response {
        CustomerAccessToken(JsonObject json) { super(json); }
        public String getAccessToken() { return string("accessToken"); }
        public DateTime getExpiresAt() { return date("expiresAt"); }
    }

    public static class UserError extends Response {
        UserError(JsonObject json) { super(json); }
        public String getMessage() { return string("message"); }
    }

    public static final class CustomerUserError extends UserError {
        CustomerUserError(JsonObject json) { super(json); }
        public String getCode() { return string("code"); }
    }

    public static final class CustomerAccessTokenCreatePayload extends Response {
        CustomerAccessTokenCreatePayload(JsonObject json) { super(json); }
        public CustomerAccessToken getCustomerAccessToken() { return object("customerAccessToken", CustomerAccessToken::new); }
        public List<CustomerUserError> getCustomerUserErrors() { return list("customerUserErrors", CustomerUserError::new); }
    }

    public static final class CustomerAccessTokenRenewPayload extends Response {
        CustomerAccessTokenRenewPayload(JsonObject json) { super(json); }
        public CustomerAccessToken getCustomerAccessToken() { return object("customerAccessToken", CustomerAccessToken::new); }
        public List<UserError> getUserErrors() { return list("userErrors", UserError::new); }
    }

    public static final class CustomerAccessTokenDeletePayload extends Response {
        CustomerAccessTokenDeletePayload(JsonObject json) { super(json); }
        public String getDeletedAccessToken() { return string("deletedAccessToken"); }
        public List<UserError> getUserErrors() { return list("userErrors", UserError::new); }
    }

    public static final class CustomerCreatePayload extends Response {
        CustomerCreatePayload(JsonObject json) { super(json); }
        public Customer getCustomer() { return object("customer", Customer::new); }
        public List<CustomerUserError> getCustomerUserErrors() { return list("customerUserErrors", CustomerUserError::new); }
    }

    public static final class CustomerUpdatePayload extends Response {
        CustomerUpdatePayload(JsonObject json) { super(json); }
        public Customer getCustomer() { return object("customer", Customer::new); }
        public CustomerAccessToken getCustomerAccessToken() { return object("customerAccessToken", CustomerAccessToken::new); }
        public List<CustomerUserError> getCustomerUserErrors() { return list("customerUserErrors", CustomerUserError::new); }
    }

    public static final class CustomerRecoverPayload extends Response {
        CustomerRecoverPayload(JsonObject json) { super(json); }
        public List<CustomerUserError> getCustomerUserErrors() { return list("customerUserErrors", CustomerUserError::new); }
    }

    public static final class Cart extends Response implements Node {
        Cart(JsonObject json) { super(json); }
        public String getCheckoutUrl() { return string("checkoutUrl"); }
        public DateTime getUpdatedAt() { return date("updatedAt"); }
    }

    public static final class CartCreatePayload extends Response {
        CartCreatePayload(JsonObject json) { super(json); }
        public Cart getCart() { return object("cart", Cart::new); }
    }

    public static final class CartBuyerIdentityUpdatePayload extends Response {
        CartBuyerIdentityUpdatePayload(JsonObject json) { super(json); }
        public Cart getCart() { return object("cart", Cart::new); }
    }
}
