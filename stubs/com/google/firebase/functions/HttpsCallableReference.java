// Stand-in for com.google.firebase.functions.HttpsCallableReference (firebase-functions is not
// served, and the hosted function cannot be reached from here). It stands in for the app's cloud
// function, which passes {"query": text} to a hosted language model and returns
// {"data": {"content": reply}}. Here the reply is worked out on the device from the query itself:
// the sentences of the query that carry its most frequent words (an extractive summary) and the
// words it is mostly about. The answer comes on a real gms Task, off the main thread, and fails
// with a TimeoutException if it takes longer than setTimeout allows.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class HttpsCallableReference {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "callable-function");
        thread.setDaemon(true);
        return thread;
    });

    private static final Set<String> STOP_WORDS = new HashSet<>(Arrays.asList(
            "a", "about", "after", "all", "also", "an", "and", "any", "are", "as", "at", "be", "been",
            "but", "by", "can", "could", "did", "do", "does", "for", "from", "give", "had", "has",
            "have", "he", "her", "his", "how", "i", "if", "in", "into", "is", "it", "its", "just",
            "me", "more", "my", "no", "not", "of", "on", "or", "our", "she", "so", "some", "than",
            "that", "the", "their", "them", "then", "there", "these", "they", "this", "to", "up",
            "us", "was", "we", "were", "what", "when", "which", "who", "will", "with", "would",
            "you", "your"));

    private static final int MAX_SENTENCES = 3;
    private static final int MAX_TOPICS = 5;

    private long timeout = 70;
    private TimeUnit timeoutUnit = TimeUnit.SECONDS;

    HttpsCallableReference() {
    }

    public void setTimeout(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.timeoutUnit = unit;
    }

    /** Sends {"query": text}; answers {"data": {"content": reply}}. */
    public Task<HttpsCallableResult> call(Object data) {
        Task<HttpsCallableResult> answer = Tasks.call(executor, () -> {
            if (!(data instanceof Map) || !(((Map<?, ?>) data).get("query") instanceof String)) {
                throw new IllegalArgumentException("The function takes {\"query\": text}");
            }
            String query = (String) ((Map<?, ?>) data).get("query");
            Map<String, Object> content = new HashMap<>();
            content.put("content", reply(query));
            Map<String, Object> response = new HashMap<>();
            response.put("data", content);
            return new HttpsCallableResult(response);
        });
        return Tasks.withTimeout(answer, timeout, timeoutUnit);
    }

    /** The reply to one query: its key sentences, then the words it is mostly about. */
    static String reply(String query) {
        String text = query.trim();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("The query is empty");
        }
        List<String> sentences = new ArrayList<>();
        for (String part : text.split("(?<=[.!?])\\s+|\\n+")) {
            if (!part.trim().isEmpty()) {
                sentences.add(part.trim());
            }
        }

        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String word : words(text)) {
            counts.merge(word, 1, Integer::sum);
        }

        // Each sentence scores the mean count of its words; the best few are kept in their order.
        double[] scores = new double[sentences.size()];
        for (int i = 0; i < sentences.size(); i++) {
            List<String> sentenceWords = words(sentences.get(i));
            int sum = 0;
            for (String word : sentenceWords) {
                sum += counts.get(word);
            }
            scores[i] = sentenceWords.isEmpty() ? 0 : (double) sum / sentenceWords.size();
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < sentences.size(); i++) {
            order.add(i);
        }
        order.sort((a, b) -> Double.compare(scores[b], scores[a]));
        List<Integer> kept = new ArrayList<>(order.subList(0, Math.min(MAX_SENTENCES, order.size())));
        kept.sort(null);

        List<Map.Entry<String, Integer>> topics = new ArrayList<>(counts.entrySet());
        topics.sort((a, b) -> b.getValue() - a.getValue());

        StringBuilder reply = new StringBuilder();
        reply.append(sentences.size() == 1 ? "Your request" : "The main points of your request")
                .append(" (").append(words(text).size()).append(" key words):\n");
        for (int index : kept) {
            reply.append("\n• ").append(sentences.get(index));
        }
        if (!topics.isEmpty()) {
            reply.append("\n\nTopics: ");
            for (int i = 0; i < Math.min(MAX_TOPICS, topics.size()); i++) {
                if (i > 0) {
                    reply.append(", ");
                }
                reply.append(topics.get(i).getKey());
            }
            reply.append('.');
        }
        return reply.toString();
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}']+")) {
            if (word.length() > 1 && !STOP_WORDS.contains(word)) {
                words.add(word);
            }
        }
        return words;
    }
}
