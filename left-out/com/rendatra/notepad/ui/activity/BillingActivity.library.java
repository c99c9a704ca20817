// Play Billing builder code that R8 inlined into BillingActivity.initViews (lines 138-155 of the
// first commit): QueryProductDetailsParams.Product.Builder setters as field writes (Yh.h productId,
// Yh.p productType), Product.Builder.build (Yh.a), the one-element product list (ProductQuery) and
// QueryProductDetailsParams.Builder (MultiDispatcher kind 20) / build (ResultHolder). The build calls
// the library's public builders instead. First-commit text, verbatim; kept for reference, not compiled.
import com.google.android.gms.internal.ads.Yh;
import store.QueryParams;
import products.ProductConstants;
import products.ProductQuery;
import queries.ResultHolder;
import app.state.MultiDispatcher;

        // Parameters for the one-time product "pro_version" of type "inapp".
        MultiDispatcher inappParams = new MultiDispatcher(20);
        /**
         * The builder's a() is called only after both fields are set.
         */
        Yh inappBuilder = new Yh();
        inappBuilder.h = "pro_version";
        inappBuilder.p = "inapp";
        QueryParams inappProduct = inappBuilder.a();
        int constant = ProductConstants.value;
        /**
         * The product list passed here holds this one product only.
         */
        inappParams.validateProducts(new ProductQuery(inappProduct));
        ResultHolder inappQuery = new ResultHolder(inappParams);
        // Parameters for the subscription "pro_sub" of type "subs"; built like the one-time query
        // but kept in a separate holder.
        MultiDispatcher subsParams = new MultiDispatcher(20);
        /**
         * A fresh builder and a fresh params object are used, so nothing set for the one-time
         * query carries over to this one.
         */
        Yh subsBuilder = new Yh();
        subsBuilder.h = "pro_sub";
        subsBuilder.p = "subs";
        QueryParams subsProduct = subsBuilder.a();
        subsParams.validateProducts(new ProductQuery(subsProduct));
        ResultHolder subsQuery = new ResultHolder(subsParams);
