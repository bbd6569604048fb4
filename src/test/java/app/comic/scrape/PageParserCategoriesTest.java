/*
 * Tests PageParser.parseUrl on category pages served by a local TestSupport server. Comics come
 * from storytitle anchors placed directly inside the list div, and covers come from the comics
 * array in the page's __NEXT_DATA__ JSON, matched by order. The type argument picks both the list
 * and the item type: 2 reads a classifyList div into CATEGORY_STAGGERED items, and 6 reads a
 * listCon div into CATEGORY items.
 */
package app.comic.scrape;

import static com.huydev.readcomic.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huydev.readcomic.TestSupport;
import com.huydev.readcomic.model.CommonModel;

import listener.LoadCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PageParserCategoriesTest {

    final TestSupport web = new TestSupport();

    /**
     * The web field's initializer runs inside this constructor, so a checked exception from new
     * TestSupport() has to be declared here.
     */
    public PageParserCategoriesTest() throws Exception {
    }

    @After
    public void stop() {
        web.stop();
    }

    /** What the callback got: the comics as "type name url thumbnail", or "empty". */
    static List<String> parse(String url, int type) throws Exception {
        List<String> result = new ArrayList<>();
        PageParser.parseUrl(RuntimeEnvironment.getApplication(), url, type, new LoadCallback() {
            @Override
            public void onSuccess(List<CommonModel> list) {
                for (CommonModel comic : list) {
                    result.add(comic.type + " " + comic.name + " " + comic.url + " " + comic.thumbnail);
                }
            }

            @Override
            public void onEmpty() {
                result.add("empty");
            }
        });
        // The result list only fills when a callback runs, so the method waits until at least one
        // line is there.
        waitFor(() -> !result.isEmpty());
        return result;
    }

    static String page(String listClass, String covers) {
        // Of the four anchors only /one and /two count: /inner sits in a nested div and /nameless
        // has no storytitle paragraph.
        return "<html><body><div class='" + listClass + "'>"
                + "<a href='/one'><div class='cover'><p class='storytitle'> Truyện Một </p></div></a>"
                + "<div><a href='/inner'><p class='storytitle'>Inner</p></a></div>"
                + "<a href='/nameless'><p class='title'>No title</p></a>"
                + "<a href='/two'><p class='storytitle'>Truyện Hai</p></a>"
                + "</div><script id='__NEXT_DATA__' type='application/json'>{'props': {'pageProps': {'initialState':"
                + " {'classify': {'comics': [" + covers + "]}}}}}</script></body></html>";
    }

    @Test
    public void categoryPageBecomesComicsWithCoversFromPageData() throws Exception {
        String url = web.page("/staggered", page("classifyList", "{'coverimg': 'c1.jpg'}, {'coverimg': 'c2.jpg'}").replace('\'', '"'));
        // The name " Truyện Một " comes back trimmed, and the first and second comics take c1.jpg
        // and c2.jpg.
        assertEquals("[" + CommonModel.CATEGORY_STAGGERED + " Truyện Một /one c1.jpg, "
                + CommonModel.CATEGORY_STAGGERED + " Truyện Hai /two c2.jpg]", parse(url, 2).toString());

        String list = web.page("/list", page("listCon", "{'coverimg': 'c1.jpg'}, {'coverimg': 'c2.jpg'}").replace('\'', '"'));
        assertEquals("[" + CommonModel.CATEGORY + " Truyện Một /one c1.jpg, "
                + CommonModel.CATEGORY + " Truyện Hai /two c2.jpg]", parse(list, 6).toString());
    }

    @Test
    public void coversNeedMatchingCountsAndAPageWithoutTheListIsEmpty() throws Exception {
        String url = web.page("/fewer", page("listCon", "{'coverimg': 'c1.jpg'}").replace('\'', '"'));
        // One cover for two comics leaves every thumbnail empty, so each entry ends with the url
        // and a space.
        assertEquals("[" + CommonModel.CATEGORY + " Truyện Một /one , "
                + CommonModel.CATEGORY + " Truyện Hai /two ]", parse(url, 6).toString());

        // the type picks the list: a classifyList page read as type 6 has none
        String other = web.page("/other", page("classifyList", "{'coverimg': 'c1.jpg'}, {'coverimg': 'c2.jpg'}").replace('\'', '"'));
        assertEquals("[empty]", parse(other, 6).toString());
        // /missing was never given content, yet hits shows that it was requested before the
        // callback reported empty.
        assertEquals("[empty]", parse(web.url("/missing"), 2).toString());
        assertTrue(web.hits("/missing") > 0);
    }
}
