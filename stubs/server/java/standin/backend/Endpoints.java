// Stand-in for the app's backend (see BackendServer): the endpoint groups. The GraphQL endpoint
// (the app's two Apollo clients) joins here as one more group over the same Store, so that what
// the REST endpoints keep (members, bookmarks ...) is what GraphQL answers read.
package standin.backend;

final class Endpoints {
    private Endpoints() {
    }

    static void register(Router router, Store store) {
        ContentApi.register(router, store);
        MemberApi.register(router, store);
        InteractionApi.register(router, store);
        RewardApi.register(router, store);
        PlaceApi.register(router, store);
        PageApi.register(router, store);
        UploadApi.register(router, store);
        GraphQlApi.register(router, store);
    }
}
